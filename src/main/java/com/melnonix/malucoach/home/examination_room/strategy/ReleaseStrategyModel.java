/*
 * Implements the contract's Model with a getData that does nothing.
 */
package com.melnonix.malucoach.home.examination_room.strategy;

public class ReleaseStrategyModel implements ReleaseStrategyContract.Model {
    @Override
    public void getData() {

    }
}
