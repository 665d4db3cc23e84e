/*
 * Stand-in for MPAndroidChart 3.x's Legend (com.github.PhilJay:MPAndroidChart, not served): a colour box
 * and the label of each slice, drawn by PieChart beside the pie. Sizes and spaces are in dp.
 */
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendPosition {
        /** One entry per line, to the right of the pie, centred on it vertically. */
        RIGHT_OF_CHART_CENTER
    }

    private LegendPosition position = LegendPosition.RIGHT_OF_CHART_CENTER;
    private float maxSizePercent = 0.95f;
    private float textSize = 10f;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;
    private float yOffset = 3f;

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    /**
     * The most of the chart's width the legend may take, as a fraction (values above 1 are capped).
     */
    public void setMaxSizePercent(float maxSize) {
        this.maxSizePercent = Math.min(1f, Math.max(0f, maxSize));
    }

    /**
     * Capped to 6..24 dp.
     */
    public void setTextSize(float sizeDp) {
        this.textSize = Math.max(6f, Math.min(24f, sizeDp));
    }

    public void setXEntrySpace(float spaceDp) {
        this.xEntrySpace = spaceDp;
    }

    public void setYEntrySpace(float spaceDp) {
        this.yEntrySpace = spaceDp;
    }

    public void setYOffset(float offsetDp) {
        this.yOffset = offsetDp;
    }

    public float getMaxSizePercent() {
        return maxSizePercent;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public float getYOffset() {
        return yOffset;
    }
}
