package com.melnonix.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes the app's private preferences file. Objects are stored as Gson JSON strings.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "mljl";
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void saveLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /**
     * A null object removes the key, so getObject returns null for it again.
     */
    public static void saveObject(Context context, String key, Object object) {
        if (object == null) {
            prefs(context).edit().remove(key).apply();
        } else {
            prefs(context).edit().putString(key, GSON.toJson(object)).apply();
        }
    }

    /**
     * @return the stored object, or null when nothing is stored or the stored JSON does not fit
     * the class
     */
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        String json = prefs(context).getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveStringSet(Context context, String key, Set<String> values) {
        prefs(context).edit().putStringSet(key, values).apply();
    }

    /**
     * @return a copy the caller may change; empty when nothing is stored
     */
    public static Set<String> getStringSet(Context context, String key) {
        Set<String> values = prefs(context).getStringSet(key, null);
        return values == null ? new HashSet<String>() : new HashSet<>(values);
    }
}
