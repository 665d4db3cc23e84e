/*
 * Presenter typed to the contract's view through BasePresenter; its getData body is empty.
 */
package com.melnonix.malucoach.home.clues.replied;

import com.melnonix.baselib.basemvp.BasePresenter;

public class RepliedPresenter extends BasePresenter<RepliedContract.View> implements RepliedContract.Presenter {
    @Override
    public void getData() {

    }
}
