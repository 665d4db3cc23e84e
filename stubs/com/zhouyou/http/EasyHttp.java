/*
 * Stand-in for RxEasyHttp's EasyHttp (com.zhouyou:rxeasyhttp, not served), built on OkHttp: one
 * shared client configured through getInstance() (debug logging, common headers, base URL, connect
 * timeout), and get(url) / post(url) requests whose relative paths are joined to the base URL.
 */
package com.zhouyou.http;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class EasyHttp {

    private static volatile EasyHttp instance;
    private static volatile Handler mainHandler;

    private final HttpHeaders commonHeaders = new HttpHeaders();
    private String baseUrl;
    private long connectTimeout = 10000;
    private boolean debug;
    private String debugTag = "EasyHttp";
    private OkHttpClient okHttpClient;

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) {
                    instance = new EasyHttp();
                }
            }
        }
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /**
     * With isPrintException true every request and its answer are written to the log under tag.
     */
    public EasyHttp debug(String tag, boolean isPrintException) {
        this.debugTag = tag;
        this.debug = isPrintException;
        return this;
    }

    /**
     * Merged into the headers already set: a key given again takes the new value.
     */
    public synchronized EasyHttp addCommonHeaders(HttpHeaders headers) {
        if (headers != null) {
            commonHeaders.headersMap.putAll(headers.headersMap);
        }
        return this;
    }

    public synchronized EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * In milliseconds.
     */
    public synchronized EasyHttp setConnectTimeout(long connectTimeout) {
        if (connectTimeout != this.connectTimeout) {
            this.connectTimeout = connectTimeout;
            okHttpClient = null;
        }
        return this;
    }

    public synchronized String getBaseUrl() {
        return baseUrl;
    }

    /**
     * A copy, so a request in flight is not changed by a later addCommonHeaders.
     */
    public synchronized HttpHeaders getCommonHeaders() {
        HttpHeaders copy = new HttpHeaders();
        copy.headersMap.putAll(commonHeaders.headersMap);
        return copy;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getDebugTag() {
        return debugTag;
    }

    /**
     * Runs r at once when already on the main thread, otherwise posts it there.
     */
    public static void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
            return;
        }
        if (mainHandler == null) {
            synchronized (EasyHttp.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(r);
    }
}
