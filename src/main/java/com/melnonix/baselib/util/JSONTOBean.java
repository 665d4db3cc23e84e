package com.melnonix.baselib.util;

import com.google.gson.Gson;

/**
 * Turns a JSON response body into a bean with Gson. A bean whose class extends a generic type,
 * such as a BaseNetModel subclass, gets its data field typed by that type argument.
 */
public class JSONTOBean {

    private static JSONTOBean sInstance;
    private final Gson mGson = new Gson();

    public static synchronized JSONTOBean getInstance() {
        if (sInstance == null) {
            sInstance = new JSONTOBean();
        }
        return sInstance;
    }

    /**
     * @return null for null or empty input; text that is not JSON of that shape throws
     * JsonSyntaxException
     */
    public <T> T JSONTOBean(String json, Class<T> clazz) {
        return mGson.fromJson(json, clazz);
    }
}
