/*
 * Stand-in for MPAndroidChart 3.x's PercentFormatter (com.github.PhilJay:MPAndroidChart, not served):
 * one decimal and a percent sign, e.g. 30 gives "30.0 %".
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
