package com.melnonix.malucoach.lt.AAChartCoreLib.AAOptionsModel;

/**
 * Fluent builder for the labels drawn next to each point; fields left unset stay null.
 */
public class AADataLabels {
    public Boolean enabled;
    public Boolean useHTML;
    public Float distance;//标签到图形边缘的距离(dp)

    public AADataLabels enabled(Boolean prop) {
        this.enabled = prop;
        return this;
    }

    public AADataLabels useHTML(Boolean prop) {
        this.useHTML = prop;
        return this;
    }

    public AADataLabels distance(Float prop) {
        this.distance = prop;
        return this;
    }

}
