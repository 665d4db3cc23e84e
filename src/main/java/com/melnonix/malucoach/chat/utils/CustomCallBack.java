/*
 * Base HTTP callback that unwraps a code, message and data envelope. onSuccess parses the raw
 * string, routes code 0 to onPostSuccess with the data text, and routes any other code to
 * onPostError. Transport errors from onError take the same onPostError path, which shows a toast
 * unless showFailedMessage is false.
 */
package com.melnonix.malucoach.chat.utils;

import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.util.ToastUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
    * 网络请求工具类
    */
public abstract class CustomCallBack<T> extends SimpleCallBack<T> {
    /**
     * Set by the constructors but not read by any method here.
     */
    protected boolean needLoadingDialog = true;
    /**
     * When false, onPostError shows no toast; only the three-argument constructor with a String
     * sets it.
     */
    protected boolean showFailedMessage = true;
    /**
     * Like needLoadingDialog, stored but not read in this class.
     */
    protected boolean isLoadViewCancelable = true;
    private Context context;

    public CustomCallBack(Context context) {
        this.context = context;
    }

    public CustomCallBack(Context context, boolean needLoadingDialog) {
        this.context = context;
        this.needLoadingDialog = needLoadingDialog;
    }

    public CustomCallBack(Context context, boolean showFailedMessage, String tag) {
        this.context = context;
        this.showFailedMessage = showFailedMessage;
    }

    public CustomCallBack(Context context, boolean needLoadingDialog, boolean isLoadViewCancelable) {
        this.context = context;
        this.needLoadingDialog = needLoadingDialog;
        this.isLoadViewCancelable = isLoadViewCancelable;
    }

    @Override
    public void onError(ApiException e) {
        // Sends transport and API errors through onPostError so they share the same toast handling
        // as failure codes.
        onPostError(e.getMessage().toString());
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Context context = this.context;
        } catch (Exception e) {
        }
    }


    @Override
    public void onSuccess(T t) {
        // Only String payloads are handled; any other type, or null, produces no callback.
        if (t != null && t instanceof String) {
            Log.d("yang",t.toString());
            // For a body such as {"code":0,"message":"ok","data":{"id":1}}, onPostSuccess receives
            // the data text; because a missing or unparsable code reads as 0, such a body also
            // counts as success, with data possibly null.
            int code = JsonUtil.getJsonValuesInt(t.toString(), "code");
            String message = JsonUtil.getJsonValuesString(t.toString(), "message");
            String data = JsonUtil.getJsonValuesString(t.toString(), "data");
            if (code == 0) {
                onPostSuccess(data);
            } else {
                // Any non-zero code, for example 401, passes the server's message to onPostError.
                onPostError(message);
            }
        }
    }



    /**
     * 成功返回处理
     */
    public abstract void onPostSuccess(String t);

    /**
     * 失败信息处理 提供默认实现处理.
     */
    protected void onPostError(String msg) {

        // Subclasses may override this method to handle the message themselves; by default it only
        // shows it.
        if (showFailedMessage) {
            ToastUtil.show(msg);
        }
    }

    /**
     * 加载Loadview时显示的内容
     */
    protected String loadViewData() {
        // Default text for a loading view; subclasses can override it.
        return "加载中...";
    }
}
