/*
 * Stand-in for RxEasyHttp's GetRequest (com.zhouyou:rxeasyhttp, not served): a GET whose params go in
 * the query string.
 */
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected void applyMethod(Request.Builder builder, HttpUrl url) {
        builder.url(withQuery(url)).get();
    }
}
