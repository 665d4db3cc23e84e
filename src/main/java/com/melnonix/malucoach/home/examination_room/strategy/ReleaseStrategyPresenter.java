/*
 * Presenter tied to the contract's View through BasePresenter; its getData returns without doing
 * anything.
 */
package com.melnonix.malucoach.home.examination_room.strategy;

import com.melnonix.baselib.basemvp.BasePresenter;

public class ReleaseStrategyPresenter extends BasePresenter<ReleaseStrategyContract.View> implements ReleaseStrategyContract.Presenter{
    @Override
    public void getData() {

    }

}
