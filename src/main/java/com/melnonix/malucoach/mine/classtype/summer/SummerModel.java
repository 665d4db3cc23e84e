/*
 * Supplies the model side of SummerContract through its one getData method.
 */
package com.melnonix.malucoach.mine.classtype.summer;

public class SummerModel implements SummerContract.Model{

    @Override
    public void getData() {

    }
}
