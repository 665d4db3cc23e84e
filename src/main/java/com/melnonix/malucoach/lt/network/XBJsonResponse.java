/*
 * Turns NoHttp's OnResponseListener into two abstract callbacks that subclasses implement. On
 * success it reads the integer "code" field. A code of 401 shows the server message, signs the
 * account out and opens the login screen, and onMySuccess is not called. Any other code goes to
 * onMySuccess. On failure it shows a toast chosen by the exception type, then calls onMyFailure
 * with -10.
 */
package com.melnonix.malucoach.lt.network;

import android.content.Context;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.malucoach.login.LoginActivity;
import com.melnonix.malucoach.lt.network.util.LogJsonUtil;
import com.melnonix.malucoach.lt.utils.MyToast;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class XBJsonResponse<T> implements OnResponseListener {
    /**
     * This context is used for the toasts and for starting the login activity.
     */
    Context context;

    public XBJsonResponse(Context context) {
        this.context = context;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int what, Response response) {
        // The cast holds because MyAsyncHttpClient builds every request with
        // createJsonObjectRequest.
        JSONObject json = (JSONObject) response.get();
        try {
            LogJsonUtil.printJson("TAG", json.toString(), "接收");
            // If "code" is missing or is not an int, getInt throws and the catch below runs
            // instead.
            int code = json.getInt("code");
            if (code == 401) {
                showMsg(context, json);
                AccountManager.signOut();
                IntentUtil.get().goActivity(context, LoginActivity.class);
            } else {
                onMySuccess(json, code);
            }
        } catch (JSONException e) {
            // After a parse error only this toast appears; neither onMySuccess nor onMyFailure is
            // called.
            MyToast.showToast(context, e.getMessage());
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        JSONObject json = (JSONObject) response.get();
        Exception exception = response.getException();
        if (exception instanceof URLError)
            MyToast.showToast(context, "URL有误");
        else if (exception instanceof NetworkError)
            MyToast.showToast(context, "网络异常,请检查您的网络是否通畅");
        else if (exception instanceof TimeoutError)
            MyToast.showToast(context, "请求超时,请检查您的网络是否通畅");
        else if (exception instanceof UnKnownHostError)
            MyToast.showToast(context, "找不到服务器");
        else if (exception instanceof NotFoundCacheError)
            MyToast.showToast(context, "没有找到缓存");
        // This runs even when no exception type above matched. The value -10 separates transport
        // failures from the codes the server sends.
        onMyFailure(json, -10);
    }

    @Override
    public void onFinish(int what) {

    }

    public abstract void onMySuccess(JSONObject json, int code);

    public abstract void onMyFailure(JSONObject json, int code);


    /**
     * A null json does nothing. If the "message" field is missing, the exception's text is shown
     * instead.
     */
    public static void showMsg(Context context, JSONObject json) {
        if (json != null) {

            try {
                MyToast.showToast(context, json.getString("message"));
            } catch (Exception e) {
                MyToast.showToast(context, e.getMessage());

            }
        }
    }
}
