/*
 * Pairs BasePresenter with InTrainingContract's View and Presenter roles; getData has an empty
 * body.
 */
package com.melnonix.malucoach.home.student.training;

import com.melnonix.baselib.basemvp.BasePresenter;

public class InTrainingPresenter extends BasePresenter<InTrainingContract.View> implements InTrainingContract.Presenter {

    @Override
    public void getData() {

    }

}
