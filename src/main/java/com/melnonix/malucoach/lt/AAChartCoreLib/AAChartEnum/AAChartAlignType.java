package com.melnonix.malucoach.lt.AAChartCoreLib.AAChartEnum;

/**
 * Horizontal alignment; toString() gives the option text ("left", "center", "right").
 */
public enum AAChartAlignType {
    Left("left"),
    Center("center"),
    Right("right");

    private final String value;

    AAChartAlignType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
