/*
 * Collects the settings AAChartView reads when drawing. Each setter stores its argument in the
 * public field and returns this, so calls chain, and the view reads the fields directly. The
 * Boolean wrappers keep null apart from false.
 */
package com.melnonix.malucoach.lt.AAChartCoreLib.AAChartCreator;

import com.melnonix.malucoach.lt.AAChartCoreLib.AAOptionsModel.AAPie;

/**
 * Fluent description of a chart for AAChartView; each setter stores its value and returns this.
 * Fields left unset stay null.
 */
public class AAChartModel {
    public String chartType;//图表类型
    public String backgroundColor;
    public String title;//标题
    /**
     * Null counts as off, and a series' own dataLabels.enabled overrides this value.
     */
    public Boolean dataLabelsEnabled;//是否显示数据标签
    public Boolean tooltipEnabled;
    public Boolean legendEnabled;
    /**
     * Indexed by slice position modulo the length, so with three colours the fourth slice takes
     * the first. A null or empty array falls back to the view's defaults.
     */
    public String[] colorsTheme;//按数据顺序取用的颜色
    public Boolean touchEventEnabled;
    public AAPie[] series;

    public AAChartModel chartType(String prop) {
        this.chartType = prop;
        return this;
    }

    public AAChartModel backgroundColor(String prop) {
        this.backgroundColor = prop;
        return this;
    }

    public AAChartModel title(String prop) {
        this.title = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        this.dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel tooltipEnabled(Boolean prop) {
        this.tooltipEnabled = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        this.legendEnabled = prop;
        return this;
    }

    public AAChartModel colorsTheme(String[] prop) {
        this.colorsTheme = prop;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean prop) {
        this.touchEventEnabled = prop;
        return this;
    }

    public AAChartModel series(AAPie[] prop) {
        this.series = prop;
        return this;
    }

}
