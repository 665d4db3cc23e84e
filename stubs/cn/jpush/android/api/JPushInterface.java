/*
 * Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush, not served). The push service and its
 * server are not part of this build, so no notification ever arrives: init has nothing to set up,
 * stopPush/resumePush keep the stopped flag, and setAlias/deleteAlias keep the alias the app
 * would be reached by.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean pushStopped;
    private static String alias;

    /**
     * Nothing to set up without the push service.
     */
    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    /**
     * sequence identifies the call in the result the real SDK reports; nothing is reported here.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
