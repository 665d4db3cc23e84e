/*
 * Presenter for the business-class screen, typed to BusinessContract.View through BasePresenter.
 * Its getData has an empty body.
 */
package com.melnonix.malucoach.mine.classtype.business;

import com.melnonix.baselib.basemvp.BasePresenter;

public class BusinessPresenter extends BasePresenter<BusinessContract.View> implements BusinessContract.Presenter {
    @Override
    public void getData() {

    }
}
