package com.melnonix.malucoach.lt.AAChartCoreLib.AAOptionsModel;

/**
 * Text style slot of AATitle. No caller sets any style yet, so it carries no options.
 */
public class AAStyle {
}
