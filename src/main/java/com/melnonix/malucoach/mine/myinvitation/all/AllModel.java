/*
 * Model side of AllContract, providing the getData operation that contract declares.
 */
package com.melnonix.malucoach.mine.myinvitation.all;

public class AllModel implements AllContract.Model {
    @Override
    public void getData() {

    }
}
