/*
 * Holds one pass rate as a double, which reads 0.0 until set.
 */
package com.melnonix.malucoach.home.bean;

public class TongjiBean {

    private double passRate;

    public double getPassRate() {
        return passRate;
    }

    public void setPassRate(double passRate) {
        this.passRate = passRate;
    }
}
