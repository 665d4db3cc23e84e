/*
 * Declares the view, model and presenter contracts for the class-schedule screen, each with a
 * single no-argument getData call.
 */
package com.melnonix.malucoach.home.course.classschedule;

import com.melnonix.baselib.basemvp.BaseView;

/**
 @description 我的课程表
 */
public class MyClassScheduleContract {

    interface View extends BaseView {
        void getData();

    }

    interface Model {
        void getData();
    }

    interface Presenter {
        void getData();
    }
}
