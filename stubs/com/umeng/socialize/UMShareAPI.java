/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.umsdk:share-core, not served): third-party sign-in.
 * The platform clients (WeChat) and Umeng's service are not part of this build, so getPlatformInfo
 * reports what the real one reports on a phone without the client: onStart, then onError, both on
 * the calling thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /**
     * The action code passed to the listener for a user-info request.
     */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, new Throwable("未安装客户端 (" + platform + ")"));
    }
}
