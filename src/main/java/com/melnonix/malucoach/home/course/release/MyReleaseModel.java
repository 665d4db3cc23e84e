/*
 * Model half of the published-courses contract, whose getData takes no arguments and returns
 * nothing.
 */
package com.melnonix.malucoach.home.course.release;

public class MyReleaseModel implements MyReleaseContract.Model {

    @Override
    public void getData() {
    }
}
