/*
 * Stand-in for NoHttp's JsonObjectRequest (com.yanzhenjie.nohttp:nohttp, not served): the answer's body
 * is read as an org.json JSONObject; a body that is not a JSON object makes the request fail.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.nio.charset.Charset;

import org.json.JSONObject;

public class JsonObjectRequest extends Request<JSONObject> {

    public JsonObjectRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    protected JSONObject parseResponse(byte[] responseBody) throws Exception {
        return new JSONObject(new String(responseBody, Charset.forName("UTF-8")));
    }
}
