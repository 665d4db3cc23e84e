/*
 * Presenter typed on AgreedContract.View through BasePresenter, implementing the getData operation
 * its contract declares.
 */
package com.melnonix.malucoach.mine.myinvitation.agreed;

import com.melnonix.baselib.basemvp.BasePresenter;

public class AgreedPresenter extends BasePresenter<AgreedContract.View> implements AgreedContract.Presenter {
    @Override
    public void getData() {

    }
}
