/*
 * Presenter for the learn-drive screen, typed to that screen's view interface through
 * BasePresenter; its getData has an empty body.
 */
package com.melnonix.malucoach.mine.myorder.learndrive;

import com.melnonix.baselib.basemvp.BasePresenter;

public class LearnDrivePresenter extends BasePresenter<LearnDriveContract.View> implements LearnDriveContract.Presenter {

    @Override
    public void getData() {

    }
}
