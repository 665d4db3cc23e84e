/*
 * Groups the View, Presenter and Model interfaces of the month page, and each of them declares
 * only a no-argument getData.
 */
package com.melnonix.malucoach.mine.enrollment.month;

import com.melnonix.baselib.basemvp.BaseView;

public class EnrollmentMonthContract {

    interface View extends BaseView {
        void getData();
    }
    interface Presenter {
        void getData();
    }
    interface Model {
        void getData();
    }
}
