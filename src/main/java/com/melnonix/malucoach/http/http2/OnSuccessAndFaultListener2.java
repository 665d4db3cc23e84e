package com.melnonix.malucoach.http.http2;

import com.melnonix.malucoach.http.OnSuccessAndFaultListener;

/**
 * Listener for the BaseResponse3 calls: the envelope's data arrives as a String.
 */
public interface OnSuccessAndFaultListener2<T> extends OnSuccessAndFaultListener<String> {
}
