package com.melnonix.malucoach.http.http2;

/**
 * Listener for the BaseResponse3 calls: the envelope's data arrives as a String.
 */
public interface OnSuccessAndFaultListener2<T> {
    void onSuccess(String result);

    void onError(String errorMsg);
}
