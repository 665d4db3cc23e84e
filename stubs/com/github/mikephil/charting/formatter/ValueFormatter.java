/*
 * Stand-in for MPAndroidChart 3.x's ValueFormatter (com.github.PhilJay:MPAndroidChart, not served): turns
 * a slice's value into the text drawn on it.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
