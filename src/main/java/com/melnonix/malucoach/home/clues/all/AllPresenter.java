/*
 * Extends BasePresenter over AllContract.View; its getData() body is empty.
 */
package com.melnonix.malucoach.home.clues.all;

import com.melnonix.baselib.basemvp.BasePresenter;

public class AllPresenter extends BasePresenter<AllContract.View> implements AllContract.Presenter  {

    @Override
    public void getData() {

    }
}
