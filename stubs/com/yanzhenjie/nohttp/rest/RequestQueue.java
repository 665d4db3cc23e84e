/*
 * Stand-in for NoHttp's RequestQueue (com.yanzhenjie.nohttp:nohttp, not served), built on OkHttp:
 * requests run on the queue's own threads, and their listener is called on the main thread.
 * Failures are reported as URLError, UnKnownHostError, TimeoutError or NetworkError, or as the
 * parsing exception when the answer's body cannot be read.
 */
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Unlike NoHttp's RequestQueue, this one offers only add: a queued or running request cannot be
 * cancelled and the queue cannot be stopped, so a listener is still called after the screen that
 * added it has closed.
 */
public class RequestQueue {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;

    private final ExecutorService executor;
    private Handler mainHandler;

    public RequestQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "NoHttp-RequestQueue");
                t.setDaemon(true);
                return t;
            }
        });
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart(what);
                    }
                });
                final Response<T> response = perform(request);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getException() == null) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    private static <T> Response<T> perform(Request<T> request) {
        HttpUrl url = request.url == null ? null : HttpUrl.parse(request.url);
        if (url == null) {
            return new Response<>(null, new URLError(new MalformedURLException("Bad URL: " + request.url)));
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        for (String[] header : request.headers) {
            if (header[0] != null && header[1] != null) {
                builder.addHeader(header[0], header[1]);
            }
        }
        RequestBody body = null;
        if (request.method != RequestMethod.GET) {
            body = RequestBody.create(JSON, request.jsonBody != null ? request.jsonBody : "");
        }
        builder.method(request.method.name(), body);
        byte[] bytes;
        try (okhttp3.Response answer = client().newCall(builder.build()).execute()) {
            ResponseBody responseBody = answer.body();
            bytes = responseBody != null ? responseBody.bytes() : new byte[0];
        } catch (UnknownHostException e) {
            return new Response<>(null, new UnKnownHostError(e));
        } catch (InterruptedIOException e) {
            return new Response<>(null, new TimeoutError(e));
        } catch (IOException e) {
            return new Response<>(null, new NetworkError(e));
        }
        try {
            return new Response<>(request.parseResponse(bytes), null);
        } catch (Exception e) {
            return new Response<>(null, e);
        }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private synchronized void post(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }
}
