/*
 * Stand-in for RongCloud IMKit's RongContext (cn.rongcloud.sdk:im_kit, not served): the kit's context,
 * wrapping the application context given to RongIM.init (getInstance() is null before that).
 */
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

public class RongContext extends ContextWrapper {

    private static volatile RongContext instance;

    private RongContext(Context base) {
        super(base);
    }

    public static RongContext getInstance() {
        return instance;
    }

    static void init(Context context) {
        if (instance == null) {
            instance = new RongContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }
}
