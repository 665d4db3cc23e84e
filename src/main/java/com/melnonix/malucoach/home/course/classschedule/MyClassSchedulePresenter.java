/*
 * Presenter for the class-schedule screen, attached to a contract View through BasePresenter and
 * exposing getData.
 */
package com.melnonix.malucoach.home.course.classschedule;

import com.melnonix.baselib.basemvp.BasePresenter;

public class MyClassSchedulePresenter extends BasePresenter<MyClassScheduleContract.View> implements MyClassScheduleContract.Presenter {

    @Override
    public void getData() {
    }

}
