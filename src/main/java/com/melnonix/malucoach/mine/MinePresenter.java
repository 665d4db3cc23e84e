/*
 * Presenter typed on the contract View, with an empty getData method.
 */
package com.melnonix.malucoach.mine;

import com.melnonix.baselib.basemvp.BasePresenter;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    @Override
    public void getData() {

    }
}
