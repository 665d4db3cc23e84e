/*
 * Model half of the class-schedule contract, whose getData takes no arguments and returns nothing.
 */
package com.melnonix.malucoach.home.course.classschedule;

public class MyClassScheduleModel implements MyClassScheduleContract.Model {

    @Override
    public void getData() {
    }
}
