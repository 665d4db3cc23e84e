package com.melnonix.malucoach.http.http2;

import android.content.Context;
import android.util.Log;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse3;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

/**
 * Unwraps the BaseResponse3 envelope for OnSuccessAndFaultListener2: code 0 hands its String data
 * to onSuccess, any other code hands the envelope's message to onError. Transport and parse errors
 * go to onError too.
 */
public class HttpObserverSub3<T> extends DisposableObserver<T> {
    private static final String TAG = "HttpObserverSub3";
    private OnSuccessAndFaultListener2 mListener;
    private Context mContext;

    public HttpObserverSub3(OnSuccessAndFaultListener2 listener, Context context) {
        mListener = listener;
        mContext = context;
    }

    @Override
    public void onNext(T t) {
        BaseResponse3 response = (BaseResponse3) t;
        if (response.getCode() == 0) {
            mListener.onSuccess(response.getData());
        } else {
            mListener.onError(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
        if (e instanceof IOException && mContext != null) {
            mListener.onError(mContext.getString(R.string.network_connection_failed));
        } else {
            mListener.onError(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
