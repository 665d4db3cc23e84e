package com.melnonix.malucoach.lt.AAChartCoreLib.AAOptionsModel;

/**
 * Fluent builder for one pie series. data holds one {name, value} pair per slice, e.g.
 * {"通过率", 3}; fields left unset stay null.
 */
public class AAPie {
    public Float size;//饼图直径(dp)
    public AADataLabels dataLabels;
    public Object[] data;

    public AAPie size(Float prop) {
        this.size = prop;
        return this;
    }

    public AAPie dataLabels(AADataLabels prop) {
        this.dataLabels = prop;
        return this;
    }

    public AAPie data(Object[] prop) {
        this.data = prop;
        return this;
    }

}
