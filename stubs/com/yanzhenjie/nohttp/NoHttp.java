/*
 * Stand-in for NoHttp's entry point (com.yanzhenjie.nohttp:nohttp, not served), built on OkHttp. No
 * initialize call is needed: queues and requests work from the first use (the project creates its
 * queue in a static initialiser).
 */
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.JsonObjectRequest;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONObject;

public class NoHttp {

    /**
     * A queue that runs up to three requests at a time.
     */
    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod requestMethod) {
        return new JsonObjectRequest(url, requestMethod);
    }
}
