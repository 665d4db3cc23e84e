package com.melnonix.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens, with or without a Bundle of extras.
 */
public class IntentUtil {

    private static IntentUtil sInstance;

    public static synchronized IntentUtil get() {
        if (sInstance == null) {
            sInstance = new IntentUtil();
        }
        return sInstance;
    }

    public void goActivity(Context context, Class<?> clazz) {
        goActivity(context, clazz, null);
    }

    /**
     * A context that is not an Activity starts the screen in a new task, as Android requires.
     */
    public void goActivity(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The result comes back to the activity's onActivityResult.
     */
    public void goActivityResult(Activity activity, Class<?> clazz, int requestCode) {
        goActivityResult(activity, clazz, requestCode, null);
    }

    public void goActivityResult(Activity activity, Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
