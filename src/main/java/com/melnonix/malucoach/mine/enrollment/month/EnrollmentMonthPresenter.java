/*
 * Implements the month presenter contract, and its getData does nothing.
 */
package com.melnonix.malucoach.mine.enrollment.month;

import com.melnonix.baselib.basemvp.BasePresenter;

public class EnrollmentMonthPresenter extends BasePresenter<EnrollmentMonthContract.View> implements EnrollmentMonthContract.Presenter {

    @Override
    public void getData() {
    }
}
