/*
 * Fills the total-number contract's Model role; getData takes no action.
 */
package com.melnonix.malucoach.home.student.totalnumber;

public class TotalNumberModel implements TotalNumberContract.Model{

    @Override
    public void getData() {

    }
}
