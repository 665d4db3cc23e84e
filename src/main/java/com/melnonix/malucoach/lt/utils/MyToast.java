package com.melnonix.malucoach.lt.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class MyToast {

    /**
     * Short toast; a null context or an empty message shows nothing.
     */
    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
