/*
 * Stand-in for NoHttp's OnResponseListener (com.yanzhenjie.nohttp:nohttp, not served). All calls come
 * on the main thread: onStart, then onSucceed or onFailed, then onFinish; what is the number the
 * request was queued with.
 */
package com.yanzhenjie.nohttp.rest;

public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
