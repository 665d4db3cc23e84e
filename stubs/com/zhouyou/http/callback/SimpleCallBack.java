/*
 * Stand-in for RxEasyHttp's SimpleCallBack (com.zhouyou:rxeasyhttp, not served). EasyHttp calls, on
 * the main thread: onStart, then onSuccess with the answer as T (a String gets the body text, any
 * other type is read from the body with Gson) or onError, then onCompleted.
 */
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class SimpleCallBack<T> {

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
