/*
 * Presenter typed to the contract's view through BasePresenter; its getData body is empty.
 */
package com.melnonix.malucoach.home.clues.signedup;

import com.melnonix.baselib.basemvp.BasePresenter;

public class SignedUpPresenter extends BasePresenter<SignedUpContract.View> implements SignedUpContract.Presenter {
    @Override
    public void getData() {

    }
}
