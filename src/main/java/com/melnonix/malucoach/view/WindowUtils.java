package com.melnonix.malucoach.view;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Dims an activity's window behind a popup and brings it back.
 */
public class WindowUtils {

    /**
     * Sets the window alpha: below 1 dims it (e.g. 0.5f while a popup shows), exactly 1 restores
     * it. A null activity, as from a detached fragment, is ignored.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}
