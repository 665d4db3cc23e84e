/*
 * Model for the business-class contract, and its getData has an empty body.
 */
package com.melnonix.malucoach.mine.classtype.business;

public class BusinessModel implements BusinessContract.Model {
    @Override
    public void getData() {

    }
}
