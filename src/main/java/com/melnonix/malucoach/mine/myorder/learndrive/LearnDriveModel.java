/*
 * Model side of the learn-drive contract; its getData has an empty body.
 */
package com.melnonix.malucoach.mine.myorder.learndrive;

public class LearnDriveModel implements LearnDriveContract.Model {
    @Override
    public void getData() {

    }
}
