/*
 * Model for the elite-class contract, and its getData has an empty body.
 */
package com.melnonix.malucoach.mine.classtype.elite;

public class EliteModel implements EliteContract.Model {
    @Override
    public void getData() {

    }
}
