/*
 * Implements the model interface; its getData body is empty.
 */
package com.melnonix.malucoach.mine;

public class MineModel implements MineContract.Model {
    @Override
    public void getData() {

    }
}
