/*
 * Presenter for the elite-class screen, typed to EliteContract.View through BasePresenter. Its
 * getData has an empty body.
 */
package com.melnonix.malucoach.mine.classtype.elite;

import com.melnonix.baselib.basemvp.BasePresenter;

public class ElitePresenter extends BasePresenter<EliteContract.View> implements EliteContract.Presenter {
    @Override
    public void getData() {

    }
}
