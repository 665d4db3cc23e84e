package com.melnonix.malucoach.http;

import android.content.Context;
import android.util.Log;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

/**
 * Unwraps the BaseResponse envelope: code 0 hands data to the listener's onSuccess, any other code
 * hands the envelope's message to onError. Transport and parse errors go to onError as well.
 */
public class HttpObserverSub<T> extends DisposableObserver<T> {
    private static final String TAG = "HttpObserverSub";
    private OnSuccessAndFaultListener mListener;
    private Context mContext;

    public HttpObserverSub(OnSuccessAndFaultListener listener, Context context) {
        mListener = listener;
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        BaseResponse response = (BaseResponse) t;
        if (response.getCode() == 0) {
            mListener.onSuccess(response.getData());
        } else {
            mListener.onError(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
        mListener.onError(errorMessage(mContext, e));
    }

    @Override
    public void onComplete() {
    }

    /**
     * Connection problems read as the usual network message; anything else gives its own text.
     */
    static String errorMessage(Context context, Throwable e) {
        if (e instanceof IOException && context != null) {
            return context.getString(R.string.network_connection_failed);
        }
        return e.getMessage();
    }
}
