/*
 * Pretty-prints request and response text to the debug log. Text starting with { or [ is parsed
 * and re-indented by four spaces, any other text is logged trimmed, and a parse failure falls back
 * to the raw message.
 */
package com.melnonix.malucoach.lt.network.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs request and response JSON indented, one log line per JSON line, under a heading.
 */
public class LogJsonUtil {
    /**
     * Read once from the system; on Android this is "\n", the same break that org.json's
     * toString(4) writes.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static void printJson(String tag, String msg, String headString) {
        String message;
        try {
            // A null msg becomes "", which skips both parse branches, so message is never null by
            // the time it is split below.
            String trimmed = msg == null ? "" : msg.trim();
            if (trimmed.startsWith("{")) {
                message = new JSONObject(trimmed).toString(4);
            } else if (trimmed.startsWith("[")) {
                message = new JSONArray(trimmed).toString(4);
            } else {
                message = trimmed;
            }
        } catch (JSONException e) {
            // Only reached for a non-null msg, because a null msg never enters either parse
            // branch; the untrimmed original is logged as it was.
            message = msg;
        }
        Log.d(tag, headString);
        // Splitting gives each indented JSON line its own log entry.
        for (String line : message.split(LINE_SEPARATOR)) {
            Log.d(tag, line);
        }
    }
}
