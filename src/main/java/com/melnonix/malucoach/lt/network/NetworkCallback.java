/*
 * Declares two callbacks: one receives a parsed JSON result with its request id, time, code and
 * data, and the other receives a type and a string.
 */
package com.melnonix.malucoach.lt.network;

import org.json.JSONException;
import org.json.JSONObject;

public interface NetworkCallback {

    public void parseJson(int what, JSONObject json, String requestTime, int code, Object data) throws JSONException;

    public void getNetwork(String type, String jsonArray);
}
