/*
 * Presenter for WaitingTrainingFragment whose getData does nothing; the fragment loads its list in
 * its own init method.
 */
package com.melnonix.malucoach.home.student.waiting;

import com.melnonix.baselib.basemvp.BasePresenter;

public class WaitingTrainingPresenter extends BasePresenter<WaitingTrainingContract.View> implements WaitingTrainingContract.Presenter {


    @Override
    public void getData() {

    }
}
