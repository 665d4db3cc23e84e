/*
 * Stand-in for RxEasyHttp's request base (com.zhouyou:rxeasyhttp, not served): one HTTP request on the
 * shared EasyHttp OkHttp client. execute() sends it off the main thread and reports to the callback
 * on the main thread: onStart, then onSuccess or onError, then onCompleted.
 */
package com.zhouyou.http.request;

import android.util.Log;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected final HttpParams params = new HttpParams();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams httpParams) {
        if (httpParams != null) {
            params.urlParamsMap.putAll(httpParams.urlParamsMap);
        }
        return (R) this;
    }

    /**
     * Sets method and body on a builder whose URL and headers are already set.
     */
    protected abstract void applyMethod(Request.Builder builder, HttpUrl url);

    /**
     * Unlike RxEasyHttp, whose execute returns a Disposable that can cancel the call, this one
     * returns nothing, so a request cannot be stopped once it is sent and its callback is still
     * called even after the caller is gone.
     */
    public <T> void execute(final SimpleCallBack<T> callBack) {
        final EasyHttp http = EasyHttp.getInstance();
        EasyHttp.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        final Request request;
        try {
            request = buildRequest(http);
        } catch (IllegalArgumentException e) {
            deliverError(callBack, new ApiException(e, ApiException.NETWORK_ERROR));
            return;
        }
        if (http.isDebug()) {
            Log.d(http.getDebugTag(), "--> " + request.method() + " " + request.url());
        }
        http.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (http.isDebug()) {
                    Log.d(http.getDebugTag(), "<-- failed " + request.url() + ": " + e);
                }
                deliverError(callBack, new ApiException(e, ApiException.NETWORK_ERROR));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    deliverError(callBack, new ApiException(e, ApiException.NETWORK_ERROR));
                    return;
                } finally {
                    response.close();
                }
                if (http.isDebug()) {
                    Log.d(http.getDebugTag(), "<-- " + response.code() + " " + request.url() + " " + body);
                }
                if (!response.isSuccessful()) {
                    IOException e = new IOException("HTTP " + response.code() + " " + response.message());
                    deliverError(callBack, new ApiException(e, response.code()));
                    return;
                }
                final T result;
                try {
                    // Gson reads the whole body as T here, whereas RxEasyHttp by default expects a
                    // code/msg/data envelope and passes only its data to onSuccess.
                    result = convert(body, resultType(callBack));
                } catch (RuntimeException e) {
                    deliverError(callBack, new ApiException(e, ApiException.PARSE_ERROR));
                    return;
                }
                EasyHttp.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(result);
                        callBack.onCompleted();
                    }
                });
            }
        });
    }

    private Request buildRequest(EasyHttp http) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            HttpUrl base = http.getBaseUrl() != null ? HttpUrl.parse(http.getBaseUrl()) : null;
            httpUrl = base != null ? base.resolve(url) : null;
        }
        if (httpUrl == null) {
            throw new IllegalArgumentException("Bad URL (no usable base URL set): " + url);
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> header : http.getCommonHeaders().headersMap.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        applyMethod(builder, httpUrl);
        return builder.build();
    }

    /**
     * Adds params as query parameters (null values are left out).
     */
    protected HttpUrl withQuery(HttpUrl httpUrl) {
        HttpUrl.Builder b = httpUrl.newBuilder();
        for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) {
            if (p.getValue() != null) {
                b.addQueryParameter(p.getKey(), p.getValue());
            }
        }
        return b.build();
    }

    private static void deliverError(final SimpleCallBack<?> callBack, final ApiException e) {
        EasyHttp.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callBack.onError(e);
                callBack.onCompleted();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(String body, Type type) {
        if (type == String.class || type == Object.class || type == CharSequence.class) {
            return (T) body;
        }
        return (T) new Gson().fromJson(body, type);
    }

    /**
     * The type the callback's T stands for, followed down from the callback's own class (for
     * example String for an anonymous subclass of a CustomCallBack<String>); String if unknown.
     */
    private static Type resultType(SimpleCallBack<?> callBack) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = callBack.getClass();
        while (c != null && c != SimpleCallBack.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    if (arg instanceof TypeVariable && bound.containsKey(arg)) {
                        arg = bound.get(arg);
                    }
                    bound.put(vars[i], arg);
                }
            }
            c = c.getSuperclass();
        }
        Type t = bound.get(SimpleCallBack.class.getTypeParameters()[0]);
        return t == null || t instanceof TypeVariable ? String.class : t;
    }
}
