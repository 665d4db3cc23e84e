/*
 * Implements the timing model contract; getData performs no work and returns immediately.
 */
package com.melnonix.malucoach.timing;

public class TimingModel implements TimingContract.Model {
    @Override
    public void getData() {
    }
}
