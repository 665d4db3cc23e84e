/*
 * Stand-in for RxEasyHttp's PostRequest (com.zhouyou:rxeasyhttp, not served): a POST whose body is the
 * upJson text (application/json) or else the params as a form. With a JSON body the params go in the
 * query string.
 */
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected void applyMethod(Request.Builder builder, HttpUrl url) {
        if (json != null) {
            builder.url(withQuery(url)).post(RequestBody.create(JSON, json));
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) {
            if (p.getValue() != null) {
                form.add(p.getKey(), p.getValue());
            }
        }
        builder.post(form.build());
    }
}
