package com.melnonix.baselib.util;

import android.content.Context;
import android.content.Intent;

/**
 * Opens app screens that baselib cannot name as classes.
 */
public class JumpUtil {

    private static final String LOGIN_ACTIVITY = "com.melnonix.malucoach.login.LoginActivity";

    /**
     * Opens the login page as the only screen of a new task, so Back cannot return to a screen
     * that needed the login.
     *
     * @param type why the login is needed; passed on as the "type" extra (0 = not logged in)
     */
    public static void jumpToLoginPage(Context context, int type) {
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
