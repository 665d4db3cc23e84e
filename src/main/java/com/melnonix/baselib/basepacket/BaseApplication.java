package com.melnonix.baselib.basepacket;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malucoach.chat.imconfig.IMManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

/**
 * The app's Application. It keeps the application context where classes without a Context of
 * their own (AccountManager, ToastUtil, RequestCall) find it, and loads the stored account
 * before any screen starts.
 */
public class BaseApplication extends Application {

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // utilcode's AppUtils and NetworkUtils, called from the HTTP interceptor's threads, need it.
        com.blankj.utilcode.util.Utils.init(this);
        // The adapter is added first, so the account loading below is logged too.
        Logger.addLogAdapter(new AndroidLogAdapter());
        AccountManager.init(this);
        IMManager.getInstance().init(this);

        // HTTP stacks: set up here, after the account, so they can read the stored token.
        // A coach still signed in from an earlier run gets EasyHttp set up as LoginActivity does
        // after a login: the same headers and base URL.
        if (!TextUtils.isEmpty(AccountManager.getToken())) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.put("token", AccountManager.getToken());
            httpHeaders.put("platform", "android");
            httpHeaders.put("application", "COACH");
            httpHeaders.put("version", AppUtils.getAppVersionName());
            EasyHttp.getInstance()
                    .debug("EasyHttp", true)
                    .addCommonHeaders(httpHeaders)
                    .setBaseUrl("https://api.example/")
                    .setConnectTimeout(15000);
        }
    }
}
