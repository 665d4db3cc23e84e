/*
 * Presenter typed on AllContract.View through BasePresenter, implementing the getData operation
 * its contract declares.
 */
package com.melnonix.malucoach.mine.myinvitation.all;

import com.melnonix.baselib.basemvp.BasePresenter;

public class AllPresenter extends BasePresenter<AllContract.View> implements AllContract.Presenter {
    @Override
    public void getData() {

    }
}
