/*
 * Pairs BasePresenter with TotalNumberContract's View and Presenter roles; getData has an empty
 * body.
 */
package com.melnonix.malucoach.home.student.totalnumber;

import com.melnonix.baselib.basemvp.BasePresenter;

public class TotalNumberPresenter extends BasePresenter<TotalNumberContract.View> implements TotalNumberContract.Presenter {

    @Override
    public void getData() {

    }

}
