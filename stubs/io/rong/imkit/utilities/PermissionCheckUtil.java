/*
 * Stand-in for RongCloud IMKit's PermissionCheckUtil (cn.rongcloud.sdk:im_kit, not served).
 */
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionCheckUtil {

    /**
     * True when every one of permissions is granted.
     */
    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * A message naming the permissions that were refused, by their system label where it has one.
     */
    public static String getNotGrantedPermissionMsg(Context context, String[] permissions, int[] grantResults) {
        PackageManager pm = context.getPackageManager();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            CharSequence label = permissions[i];
            try {
                label = pm.getPermissionInfo(permissions[i], 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e) {
                // keep the permission's name
            }
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(label);
        }
        return "需要以下权限才能使用此功能：" + names;
    }
}
