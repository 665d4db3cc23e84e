/*
 * Presenter typed on PendingConsentContract.View through BasePresenter, implementing the getData
 * operation its contract declares.
 */
package com.melnonix.malucoach.mine.myinvitation.pending;

import com.melnonix.baselib.basemvp.BasePresenter;

public class PendingConsentPresenter extends BasePresenter<PendingConsentContract.View> implements PendingConsentContract.Presenter {
    @Override
    public void getData() {

    }
}
