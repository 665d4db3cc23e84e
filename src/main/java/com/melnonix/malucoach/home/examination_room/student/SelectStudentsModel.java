/*
 * Implements the contract's Model with a getData that does nothing.
 */
package com.melnonix.malucoach.home.examination_room.student;

public class SelectStudentsModel implements SelectStudentsContract.Model {
    @Override
    public void getData() {

    }
}
