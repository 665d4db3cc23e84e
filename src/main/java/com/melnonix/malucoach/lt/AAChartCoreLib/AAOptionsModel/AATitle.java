/*
 * Holds a chart title's options as public fields, set through chained setters that each return
 * this; the two alignment setters store the enum's toString() text rather than the enum value.
 */
package com.melnonix.malucoach.lt.AAChartCoreLib.AAOptionsModel;

import com.melnonix.malucoach.lt.AAChartCoreLib.AAChartEnum.AAChartAlignType;
import com.melnonix.malucoach.lt.AAChartCoreLib.AAChartEnum.AAChartVerticalAlignType;

public class AATitle {
    public String text;//标题文字
    public AAStyle style;
    public String verticalAlign;
    public String align;
    public Float y;
    public Float x;
    public Boolean userHTML;
    
    public AATitle text(String prop) {
        this.text = prop;
        return this;
    }
    
    public AATitle style(AAStyle prop) {
        this.style = prop;
        return this;
    }
    
    /**
     * Calls toString() on the argument, so a null align or verticalAlign type throws
     * NullPointerException, while the other setters accept null.
     */
    public AATitle align(AAChartAlignType prop) {
        this.align = prop.toString();
        return this;
    }
    
    public AATitle verticalAlign(AAChartVerticalAlignType prop) {
        this.verticalAlign = prop.toString();
        return this;
    }
    
    public AATitle x(Float prop) {
        this.x = prop;
        return this;
    }
    
    public AATitle y(Float prop) {
        this.y = prop;
        return this;
    }
    
    public AATitle userHTML(Boolean prop) {
        this.userHTML = prop;
        return this;
    }
    
}
