/*
 * Adapts Retrofit's callback into success, HTTP-error and transport-error hooks for subclasses.
 * onResponse sends 2xx responses to onSuccess and others to onFailure(code, message). A thrown
 * failure goes to onNetError with the request URL. onFinish runs last on every path, and a toast
 * is shown only when the instance was built with toastOnNetError true.
 */
package com.melnonix.baselib.retrofit;

import com.blankj.utilcode.util.ToastUtils;
import com.melnonix.baselib.R;
import com.melnonix.baselib.basepacket.BaseApplication;
import com.orhanobut.logger.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RequestCall<T> implements Callback<T> {

    private boolean mToastOnNetError = false;

    public RequestCall() {
    }

    public RequestCall(boolean toastOnNetError) {
        mToastOnNetError = toastOnNetError;
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful means a status code from 200 to 299.
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onFailure(response.code(), response.message());
        }
        onFinish();
    }


    /**
     * Http错误回调
     */
    protected void onFailure(int code, String msg) {
        if (mToastOnNetError) {
            ToastUtils.showShort(toastError());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        throwable.printStackTrace();
        onNetError(throwable, call.request().url().toString());
        onFinish();
    }


    /**
     * 服务端返回的数据回调
     */
    public abstract void onSuccess(T response);

    /**
     * 请求错误的回调
     */
    public void onNetError(Throwable throwable, String url) {
        Logger.e("request onThrowable url:" + url + " message:" + throwable.getMessage());
        if (mToastOnNetError) {
            ToastUtils.showShort(toastError());
        }
    }

    /**
     * Subclasses can override this to change the toast text; the default reads a string resource
     * through the application's static context.
     */
    protected String toastError() {
        return BaseApplication.mContext.getString(R.string.network_connection_failed);
    }

    /**
     * 请求结束的回调
     */
    protected void onFinish() {

    }
}
