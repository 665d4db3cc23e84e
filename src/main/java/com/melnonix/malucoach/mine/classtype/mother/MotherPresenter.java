/*
 * Presenter for MotherContract.View, built on BasePresenter typed with that view and implementing
 * the contract's getData.
 */
package com.melnonix.malucoach.mine.classtype.mother;

import com.melnonix.baselib.basemvp.BasePresenter;

public class MotherPresenter extends BasePresenter<MotherContract.View> implements MotherContract.Presenter {

    @Override
    public void getData() {
    }
}
