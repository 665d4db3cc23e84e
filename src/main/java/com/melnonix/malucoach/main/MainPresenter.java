/*
 * Presenter attached to the main view through BasePresenter; getDataFromNet has an empty body.
 */
package com.melnonix.malucoach.main;

import com.melnonix.baselib.basemvp.BasePresenter;

public class MainPresenter extends BasePresenter<MainContract.View>
        implements MainContract.Presenter {

    @Override
    public void getDataFromNet() {
    }
}
