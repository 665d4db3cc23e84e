/*
 * Supplies the model side of MotherContract through its one getData method.
 */
package com.melnonix.malucoach.mine.classtype.mother;

public class MotherModel implements MotherContract.Model{

    @Override
    public void getData() {

    }
}
