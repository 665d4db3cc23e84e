/*
 * Stand-in for MPAndroidChart 3.x's Highlight (com.github.PhilJay:MPAndroidChart, not served): marks one
 * slice, by its index in the data set, as selected.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
