package com.melnonix.malucoach.lt.network.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class StringUtils {

    /**
     * Appends the map as a query string to url, which already ends in "?": each entry becomes
     * key=value (value URL-encoded as UTF-8), joined by "&". Entries with a null value are left
     * out. With nothing to append, the trailing "?" is dropped.
     */
    public static String getUrlPath(String url, Map map) {
        StringBuilder builder = new StringBuilder(url);
        if (map != null) {
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                char last = builder.charAt(builder.length() - 1);
                if (last != '?' && last != '&') {
                    builder.append('&');
                }
                builder.append(entry.getKey()).append('=').append(encode(String.valueOf(entry.getValue())));
            }
        }
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '?') {
            builder.setLength(builder.length() - 1);
        }
        return builder.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
