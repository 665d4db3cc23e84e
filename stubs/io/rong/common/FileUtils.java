/*
 * Stand-in for RongCloud's FileUtils (cn.rongcloud.sdk:im_lib, not served): where the SDK keeps media of
 * one kind (key, e.g. "video"), in the app's external files directory, or internal storage when there
 * is none.
 */
package io.rong.common;

import android.content.Context;

import java.io.File;

public class FileUtils {

    public static String getMediaDownloadDir(Context context, String key) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, key).getAbsolutePath();
    }
}
