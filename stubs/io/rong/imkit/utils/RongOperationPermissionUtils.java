/*
 * Stand-in for RongCloud IMKit's RongOperationPermissionUtils (cn.rongcloud.sdk:im_kit, not served). The
 * kit forbids camera and microphone use during an IM voice or video call; this build has no IM calls,
 * so media use is always allowed.
 */
package io.rong.imkit.utils;

import android.content.Context;

public class RongOperationPermissionUtils {

    public static boolean isMediaOperationPermit(Context context) {
        return true;
    }
}
