package com.melnonix.malucoach.http;

/**
 * Result of an ApiService call: the envelope's data on success, otherwise a message to show.
 */
public interface OnSuccessAndFaultListener<T> {
    void onSuccess(T result);

    void onError(String errorMsg);
}
