/*
 * Stand-in for NoHttp's Request (com.yanzhenjie.nohttp:nohttp, not served): URL, method, headers and an
 * optional JSON body; a subclass turns the answer's body into T.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class Request<T> {

    final String url;
    final RequestMethod method;
    final List<String[]> headers = new ArrayList<>();
    String jsonBody;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    /**
     * A header whose value is null is not sent.
     */
    public Request<T> addHeader(String key, String value) {
        headers.add(new String[]{key, value});
        return this;
    }

    /**
     * Sent as the body, as application/json (a GET sends no body).
     */
    public Request<T> setDefineRequestBodyForJson(JSONObject jsonBody) {
        this.jsonBody = jsonBody == null ? null : jsonBody.toString();
        return this;
    }

    protected abstract T parseResponse(byte[] responseBody) throws Exception;
}
