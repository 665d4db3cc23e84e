/*
 * Stand-in for RxEasyHttp's HttpParams (com.zhouyou:rxeasyhttp, not served): the text parameters of
 * one request, sent as the query of a GET or as the form body of a POST.
 */
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null) {
            urlParamsMap.put(key, value);
        }
    }
}
