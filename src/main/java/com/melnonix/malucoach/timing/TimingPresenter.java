/*
 * Timing presenter built on BasePresenter for the timing view; its getData does nothing.
 */
package com.melnonix.malucoach.timing;

import com.melnonix.baselib.basemvp.BasePresenter;

public class TimingPresenter extends BasePresenter<TimingContract.View> implements TimingContract.Presenter {
    @Override
    public void getData() {
    }
}
