/*
 * Implements the month Model contract with a getData that does nothing.
 */
package com.melnonix.malucoach.mine.enrollment.month;

public class EnrollmentMonthModel implements EnrollmentMonthContract.Model {

    @Override
    public void getData() {

    }
}
