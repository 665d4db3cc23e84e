/*
 * Eight directions a linear gradient can run: four edges and four corners.
 */
package com.melnonix.malucoach.lt.AAChartCoreLib.AATools;

public enum AALinearGradientDirection {
    ToTop,
    ToBottom,
    ToLeft,
    ToRight,
    ToTopLeft,
    ToTopRight,
    ToBottomLeft,
    ToBottomRight,
}
