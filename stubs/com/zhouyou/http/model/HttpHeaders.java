/*
 * Stand-in for RxEasyHttp's HttpHeaders (com.zhouyou:rxeasyhttp, not served): an ordered set of
 * request headers. EasyHttp adds them to every request as common headers.
 */
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    /**
     * A later value for the same key replaces the earlier one.
     */
    public void put(String key, String value) {
        if (key != null) {
            headersMap.put(key, value);
        }
    }
}
