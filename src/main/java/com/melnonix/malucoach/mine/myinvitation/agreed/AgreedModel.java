/*
 * Model side of AgreedContract, providing the getData operation that contract declares.
 */
package com.melnonix.malucoach.mine.myinvitation.agreed;

public class AgreedModel implements AgreedContract.Model {
    @Override
    public void getData() {

    }
}
