/*
 * Presenter for the published-courses screen, attached to its contract View through BasePresenter.
 */
package com.melnonix.malucoach.home.course.release;

import com.melnonix.baselib.basemvp.BasePresenter;

public class MyReleasePresenter extends BasePresenter<MyReleaseContract.View> implements MyReleaseContract.Presenter {

    @Override
    public void getData() {
    }

}
