package com.melnonix.baselib.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.melnonix.baselib.R;
import com.melnonix.baselib.basepacket.BaseApplication;

/**
 * Short toasts on the application context, so callers need no Context. Calls from a background
 * thread are moved to the main thread.
 */
public class ToastUtil {

    /**
     * Null or empty text shows nothing.
     */
    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg) || BaseApplication.mContext == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(msg);
                }
            });
            return;
        }
        Toast.makeText(BaseApplication.mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * For a reply without a usable body.
     */
    public static void defaultNetwordBusy() {
        show("网络繁忙，请稍后再试");
    }

    /**
     * For a request that failed to reach the server.
     */
    public static void defaultShowConnectError() {
        if (BaseApplication.mContext != null) {
            show(BaseApplication.mContext.getString(R.string.network_connection_failed));
        }
    }
}
