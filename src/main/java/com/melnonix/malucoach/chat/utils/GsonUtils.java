package com.melnonix.malucoach.chat.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
    * Gson解析工具类
    */
public class GsonUtils {

    private static final Gson gson = new Gson();

    /**
     * Reads one object of type clazz from json; null for null or "null" text.
     */
    public static <T> T getBean(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    /**
     * Reads a JSON array whose items are of type clazz; null for null or "null" text.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
