package com.melnonix.malucoach.http.http2;

import android.content.Context;

import com.melnonix.malucoach.http.HttpObserverSub;

/**
 * Unwraps the BaseResponse3 envelope for OnSuccessAndFaultListener2 as HttpObserverSub does: code 0
 * hands its String data to onSuccess, any other code hands the envelope's message to onError.
 * Transport and parse errors go to onError too.
 */
public class HttpObserverSub3<T> extends HttpObserverSub<T> {

    public HttpObserverSub3(OnSuccessAndFaultListener2 listener, Context context) {
        super(listener, context);
    }
}
