/*
 * Presenter over NotRegisteredContract.View via BasePresenter; its getData does nothing.
 */
package com.melnonix.malucoach.home.clues.notregistered;

import com.melnonix.baselib.basemvp.BasePresenter;

public class NotRegisteredPresenter extends BasePresenter<NotRegisteredContract.View> implements NotRegisteredContract.Presenter {
    @Override
    public void getData() {

    }
}
