/*
 * Presenter for SummerContract.View, built on BasePresenter typed with that view and implementing
 * the contract's getData.
 */
package com.melnonix.malucoach.mine.classtype.summer;

import com.melnonix.baselib.basemvp.BasePresenter;

public class SummerPresenter extends BasePresenter<SummerContract.View> implements SummerContract.Presenter {

    @Override
    public void getData() {
    }
}
