package com.melnonix.malucoach.lt.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

    private static final String PREFS_NAME = "lt_prefs";
    private static final String KEY_FIRST = "is_first";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True until setFirst(context, false) has been called, i.e. until the user has accepted the
     * agreement dialog shown on first start.
     */
    public static boolean isFirst(Context context) {
        return prefs(context).getBoolean(KEY_FIRST, true);
    }

    public static void setFirst(Context context, boolean first) {
        prefs(context).edit().putBoolean(KEY_FIRST, first).apply();
    }

    /**
     * Height of the system status bar in pixels, or 0 when the system does not declare one.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
