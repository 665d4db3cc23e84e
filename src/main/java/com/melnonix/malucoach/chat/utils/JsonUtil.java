/*
 * Static helpers that each parse a JSON object string and read one key as a given type, falling
 * back to a default instead of throwing. Every call builds a new JSONObject, so reading several
 * keys parses the text several times.
 */
package com.melnonix.malucoach.chat.utils;

import org.json.JSONObject;

/**
    * JSON解析工具类
    */
public class JsonUtil {
    public static String getJsonValuesString(String keyAndValue, String key) {
        JSONObject jo;
        String valueResult = null;
        try {
            jo = new JSONObject(keyAndValue);
            // org.json converts the value to text, so a nested object or number comes back as its
            // JSON text.
            valueResult = jo.getString(key);

        } catch (Exception e) {
        }
        // Null when the text is not a JSON object or the key is missing.
        return valueResult;
    }

    public static int getJsonValuesInt(String keyAndValue, String key) {
        JSONObject jo;
        int valueResult = 0;
        try {
            jo = new JSONObject(keyAndValue);
            valueResult = jo.getInt(key);

        } catch (Exception e) {
        }
        // Returns 0 on any failure, so a missing key cannot be told apart from a real 0.
        return valueResult;
    }

    public static boolean getJsonValuesBoolean(String keyAndValue, String key) {
        JSONObject jo;
        boolean valueResult = false;
        try {
            jo = new JSONObject(keyAndValue);
            valueResult = jo.getBoolean(key);

        } catch (Exception e) {
        }
        // Returns false when parsing fails or the key is absent.
        return valueResult;
    }

    public static double getJsonValuesDouble(String keyAndValue, String key) {
        JSONObject jo;
        double valueResult = 0;
        try {
            jo = new JSONObject(keyAndValue);
            valueResult = jo.getDouble(key);

        } catch (Exception e) {
        }
        // Returns 0 on any failure, the same as for the int reader.
        return valueResult;
    }
}
