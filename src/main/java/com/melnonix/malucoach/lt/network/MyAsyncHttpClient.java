/*
 * Builds NoHttp JSON-object requests for POST, PUT and GET and puts them on one shared static
 * queue, with an XBJsonResponse as the listener. Every request gets the same four headers: the
 * account token, the platform, the application and the app version name. POST and PUT send the
 * JSONObject as the body. GET and the map-taking POST pass the URL plus "?" and the map to
 * StringUtils.getUrlPath to get the final URL. The overloads without a "what" argument pick a
 * random id and delegate to the versions that take one.
 */
package com.melnonix.malucoach.lt.network;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malucoach.lt.network.util.LogJsonUtil;
import com.melnonix.malucoach.lt.network.util.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyAsyncHttpClient {
    /**
     * This queue is created once when the class loads and is shared by every call, so all requests
     * from this class are scheduled together.
     */
    static RequestQueue queue = NoHttp.newRequestQueue();
    /**
     * Each constant carries an int code of 0, 1 or 2, readable through getVal. Enum constants are
     * single shared instances, so setVal changes the value for every user of that constant.
     */
    public static enum TokenType{
        TokenTypeRandom(0),
        TokenTypePublic(1),
        TokenTypePrivate(2);

        private  int val;
        public int getVal() {
            return val;
        }

        public void setVal(int val) {
            this.val = val;
        }

        TokenType(int t){
            this.val = t;
        }

    }
    private final static String TAG = MyAsyncHttpClient.class.getSimpleName();

    public static void post(Context context, String url, JSONObject json, XBJsonResponse xbJsonResponse) {
        // The id is 1000 to 1999. For example, Math.random() of 0.4567 gives 456 plus 1000, which
        // is 1456. The listener gets this value back as "what".
        post((int) (Math.random() * 1000) + 1000, context, url, json, xbJsonResponse);
    }

    public static void post(Context context, String url, JSONObject json, Map map, XBJsonResponse xbJsonResponse) {
        post((int) (Math.random() * 1000) + 1000, context, url, json, map, xbJsonResponse);
    }

    public static void put(Context context, String url, JSONObject json, XBJsonResponse xbJsonResponse) {
        put((int) (Math.random() * 1000) + 1000, context, url, json, xbJsonResponse);
    }

    public static void get(Context context, String url, Map params, XBJsonResponse xbJsonResponse) {
        get((int) (Math.random() * 1000) + 1000, context, url, params, xbJsonResponse);
    }


    public static void post(int what, Context context, String url, JSONObject json, XBJsonResponse xbJsonResponse) {
        Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        // The json argument must not be null, because toString() is called on it here before the
        // request is built.
        LogJsonUtil.printJson("TAG", json.toString(), "请求：" + url + json);
        request.setDefineRequestBodyForJson(json);
        // The token is read when the request is built, so it reflects the sign-in state at enqueue
        // time, not at send time.
        request.addHeader("token", AccountManager.getToken());
        request.addHeader("platform", "android");
        request.addHeader("application", "COACH");
        request.addHeader("version",AppUtils.getAppVersionName() );
        queue.add(what, request, xbJsonResponse);
    }

    public static void put(int what, Context context, String url, JSONObject json, XBJsonResponse xbJsonResponse) {
        Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.PUT);
        LogJsonUtil.printJson("TAG", json.toString(), "请求：" + url + json);
        request.setDefineRequestBodyForJson(json);
        request.addHeader("token", AccountManager.getToken());
        request.addHeader("platform", "android");
        request.addHeader("application", "COACH");
        request.addHeader("version",AppUtils.getAppVersionName() );
        queue.add(what, request, xbJsonResponse);
    }

    public static void post(int what, Context context, String url, JSONObject json, Map params, XBJsonResponse xbJsonResponse) {
        // A null map is replaced with an empty one, so getUrlPath always receives a map.
        params = params == null ? new HashMap() : params;
        // The "?" is added here, before the URL and map are handed to getUrlPath, which returns
        // the URL the request is built from.
        url = StringUtils.getUrlPath(url + "?", params);
        Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        Log.e("TAG", "post: " + url);
        LogJsonUtil.printJson("TAG", json.toString(), "请求：" + url + json);
        request.setDefineRequestBodyForJson(json);
        request.addHeader("token", AccountManager.getToken());
        request.addHeader("platform", "android");
        request.addHeader("application", "COACH");
        request.addHeader("version",AppUtils.getAppVersionName() );
        queue.add(what, request, xbJsonResponse);
    }

    public static void get(int what, Context context, String url, Map params, XBJsonResponse xbJsonResponse) {
        params = params == null ? new HashMap() : params;
        url = StringUtils.getUrlPath(url + "?", params);
        Log.e("TAG", "get: " + url);
        // GET sends no body, so any parameters can only reach the server through the URL built
        // above.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.addHeader("token", AccountManager.getToken());
        request.addHeader("platform", "android");
        request.addHeader("application", "COACH");
        request.addHeader("version",AppUtils.getAppVersionName() );
        // The queue hands "what" back to the listener's callbacks, so callers can tell their
        // requests apart.
        queue.add(what, request, xbJsonResponse);
    }
}
