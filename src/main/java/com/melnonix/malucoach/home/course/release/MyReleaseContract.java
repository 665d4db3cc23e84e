/*
 * Declares the view, model and presenter contracts for the published-courses screen, each with a
 * single no-argument getData call.
 */
package com.melnonix.malucoach.home.course.release;

import com.melnonix.baselib.basemvp.BaseView;

/**
 @description 我的（课程->我发布的课程）
 */
public class MyReleaseContract {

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
