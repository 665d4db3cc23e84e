package com.melnonix.malucoach.lt.AAChartCoreLib.AAChartEnum;

/**
 * Vertical alignment; toString() gives the option text ("top", "middle", "bottom").
 */
public enum AAChartVerticalAlignType {
    Top("top"),
    Middle("middle"),
    Bottom("bottom");

    private final String value;

    AAChartVerticalAlignType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
