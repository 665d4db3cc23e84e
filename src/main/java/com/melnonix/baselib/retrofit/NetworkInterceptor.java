/*
 * Signs outgoing POST bodies and stamps every request with session and client headers before
 * passing it down the OkHttp chain. intercept chooses by body type. Multipart bodies have their
 * small parts read back as name/value pairs and get a signa part appended. JSON bodies are parsed,
 * flattened through logRequest and re-serialized with a signa field. Form bodies pass through
 * unchanged. Both signing paths sort the pairs by key, join them as key=value, hash with MD5, hash
 * again with a fixed secret and upper-case the result. Network availability then decides the
 * Cache-Control header set on both the request and the returned response.
 */
package com.melnonix.baselib.retrofit;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.AppDataUtil;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkInterceptor implements Interceptor {

    //有网络的时候缓存0分钟
    private static final long CACHE_AGE_SEC = 0;
    //无网络的时候缓存7天
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 7;
    //默认请求
    private Request request;
    /**
     * Static, so it is shared by every instance; it stays null until one of the two synchronized
     * setters creates it, and both setters hold the class lock while writing.
     */
    private static Map<String, String> commonParams;


    public Request getRequest() {
        return this.request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * Replaces the shared map's contents with param's entries, clearing and reusing the existing
     * map; a null param leaves the current entries untouched, while an empty one empties the map.
     */
    public synchronized static void setCommonParam(Map<String, String> param) {
        if (param != null) {
            if (commonParams != null) {
                commonParams.clear();
            } else {
                commonParams = new HashMap<>();
            }
            Set<String> keys = param.keySet();
            for (String key : keys) {
                commonParams.put(key, param.get(key));
            }
        }
    }

    /**
     * Adds or overwrites a single entry and creates the map on first use, so unlike setCommonParam
     * it keeps the other entries.
     */
    public synchronized static void updateOrInsertCommonParam(String key, String value) {
        if (commonParams == null) {
            commonParams = new HashMap<>();
        }
        commonParams.put(key, value);
    }

    /**
     * The rebuilt body is carried in the local body variable and only attached in the final
     * proceed call; non-POST requests and form bodies keep their original body.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        RequestBody body = chain.request().body();
        Request request = chain.request();
        if ("POST".equals(request.method())) {
            body = request.body();
            // Form-encoded bodies are only logged and keep their original fields, with no signa
            // added.
            if (body instanceof FormBody) {
                Log.d("cuckoo", "intercept: 1111111");
            } else if (body instanceof MultipartBody) {
                Log.d("cuckoo", "intercept: 222222");
                // A TreeMap keeps the collected names in ascending key order, which fixes the
                // order in which pairs enter the signature string.
                Map<String, String> multipartParams = new TreeMap<>();
                MultipartBody multipartBody = (MultipartBody) body;
                // The new body copies every existing part in order and keeps the same multipart
                // type; the signa part is appended to it only after hashing.
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(multipartBody.type());
                if (multipartBody != null) {
                    for (int i = 0; i < multipartBody.size(); i++) {
                        multipartBodyBuilder.addPart(multipartBody.part(i));
                    }
                }
                Buffer multipartBuffer = new Buffer();
                multipartBody.writeTo(multipartBuffer);
                // The whole body is serialized once just to read the part headers, and each
                // Content-Disposition line is cut down to the field name. Multipart encoding ends
                // lines with CRLF but this splits on \n only, so each name keeps a trailing \r,
                // e.g. phone\r.
                String[] split = multipartBuffer.readUtf8().split("\n");
                List<String> formName = new ArrayList<>();
                for (String s : split) {
                    if (s.contains("Content-Disposition")) {
                        formName.add(s.replace("Content-Disposition: form-data; name=", "").replace("\"", ""));
                    }
                }
                Logger.d(formName);
                List<MultipartBody.Part> parts = multipartBody.parts();
                // Names are paired with parts by index, which relies on each part contributing one
                // Content-Disposition line in body order; a part whose index has no name is left
                // out of the signature.
                for (int i = 0; i < parts.size(); i++) {
                    MultipartBody.Part part = parts.get(i);
                    // 获取参数 part RequestBody
                    RequestBody requestBody = part.body();
                    // RequestBody contentLength 小于 100 则为参数
                    if (requestBody.contentLength() < 100) {
                        Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        String value = buffer.readUtf8();
                        // 打印参数
                        if (formName.size() > i) {
                            Log.e("CHENSHICHUN", "params-->" + formName.get(i) + " = " + value);
                            multipartParams.put(formName.get(i), value);
                        }
                    } else {
                        // 打印文件参数
                        if (formName.size() > i) {
                            Log.e("CHENSHICHUN", "params-->" + formName.get(i));
                        }
                    }
                }
                Logger.d(multipartParams);
                String toBeSignedDataTo = "";
                // Concatenates key=value pairs with no separator and skips any existing signa,
                // e.g. {name=tom, age=3} gives age=3name=tom.
                for (Object key : multipartParams.keySet()) {
                    String value = multipartParams.get(key);
                    //按KEY=VALUE顺序排列
                    if (!"signa".equals(key)) {
                        toBeSignedDataTo = toBeSignedDataTo + key + "=" + value;
                    }
                }
                // Strips the \r that each name kept from the line split, so the string matches one
                // built from the bare names.
                toBeSignedDataTo = toBeSignedDataTo.replace("\r", "");
                String mServerSigna = AppDataUtil.getMD5Str(toBeSignedDataTo);
                // Second pass: MD5 of the first hash followed by the secret, upper-cased; this
                // value becomes the signa part.
                String serverSignas = AppDataUtil.getMD5Str(mServerSigna + "YOUR_SIGN_SECRET").toUpperCase();//服务端密钥
                multipartBodyBuilder.addFormDataPart("signa", serverSignas);
                body = multipartBodyBuilder.build();
                Log.d("zxl", "mServerSigna  " + mServerSigna);
                Log.d("zxl", "serverSignas  " + serverSignas);
            } else {
                try {
                    JSONObject paramsObject;
                    // An empty body signs as an empty object; otherwise the text must parse as a
                    // JSON object, or the catch below sends the original body unsigned.
                    if (body.contentLength() == 0) {
                        paramsObject = new JSONObject();
                    } else {
                        paramsObject = new JSONObject(getParamContent(body));
                    }
                    Logger.d(paramsObject);
                    Map<String, String> params = new TreeMap<>();
                    // Flattens the top-level fields into the sorted map as strings; nested objects
                    // and arrays enter the signature as their JSON text.
                    logRequest(paramsObject, params);
                    String signaBeforeMd5 = "";
                    // Same scheme as the multipart branch: {b:2, a:1, signa:x} becomes a=1b=2,
                    // then MD5, then MD5 of that hash with the secret appended, upper-cased.
                    for (Object key : params.keySet()) {
                        String value = params.get(key);
                        //按KEY=VALUE顺序排列
                        if (!"signa".equals(key)) {
                            signaBeforeMd5 = signaBeforeMd5 + key + "=" + value;
                        }
                    }
                    String mServerSigna = AppDataUtil.getMD5Str(signaBeforeMd5);
                    String serverSignas = AppDataUtil.getMD5Str(mServerSigna + "YOUR_SIGN_SECRET").toUpperCase();//服务端密钥
                    Log.d("zxl", "appSignaMd5  " + signaBeforeMd5);
                    Log.d("zxl", "serverSigna  " + mServerSigna);
                    Log.d("zxl", "serverSignas  " + serverSignas);
                    // put overwrites any signa already in the body, so the request carries only
                    // the freshly computed value.
                    paramsObject.put("signa", serverSignas);

                    // Re-serializes with the original content type; field order in the sent JSON
                    // need not match the sorted signing order.
                    body = RequestBody.create(body.contentType(), paramsObject.toString());
                } catch (Exception e) {
                    body = request.body();
                    e.printStackTrace();
                }
            }
        }
        Request.Builder builder = chain.request().newBuilder();

        String token = AccountManager.getToken();
        Log.d("zxl", "getAppVersionName -- " + AppUtils.getAppVersionName());

        // Online, requests ask for max-age=0; offline, they ask for only-if-cached with up to
        // 604800 seconds (7 days) of staleness. Each header is removed before being added, so a
        // value already on the request is replaced rather than duplicated.
        if (NetworkUtils.isAvailable()) {
            Response response = chain
                    .proceed(
                            request = request.newBuilder()
                                    .removeHeader("Pragma")
                                    .removeHeader("Cache-Control")
                                    .removeHeader("token")
                                    .removeHeader("platform")
                                    .removeHeader("application")
                                    .removeHeader("version")
                                    //有网络时 设置缓存为默认值
                                    .header("Cache-Control", "public,max-age=" + CACHE_AGE_SEC)
                                    .addHeader("token", token)
                                    .addHeader ("platform", "android")
                                    .addHeader ("application", "COACH")
                                    .addHeader ("version", AppUtils.getAppVersionName())
                                    .method(request.method(), body)
                                    .build()
                    ).newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    //有网络时 设置缓存为默认值
                    .header("Cache-Control", "public,max-age=" + CACHE_AGE_SEC)
                    .build();
            return response;

        } else {
            // The offline request mirrors its cache headers onto the response in the same way as
            // the online branch.
            Response response = chain
                    .proceed(
                            request = request.newBuilder()
                                    .removeHeader("Pragma")
                                    .removeHeader("Cache-Control")
                                    .removeHeader("token")
                                    .removeHeader("platform")
                                    .removeHeader("application")
                                    .removeHeader("version")
                                    //无网络时，设置超时为1周
                                    .header("Cache-Control", "public,only-if-cached,max-stale=" + CACHE_STALE_SEC)
                                    .addHeader("token", token)
                                    .addHeader("platform", "android")
                                    .addHeader("application", "STUDENT")
                                    .addHeader("version", AppUtils.getAppVersionName())
                                    .method(request.method(), body)
                                    .build()
                    ).newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    //无网络时，设置超时为1周
                    .header("Cache-Control", "public,only-if-cached,max-stale=" + CACHE_STALE_SEC)
                    .build();
            return response;
        }
    }


    /**
     * Reads a body's full content by writing it to an in-memory buffer and decoding it as UTF-8.
     */
    private String getParamContent(final RequestBody requestBody) throws  IOException {
        final Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readUtf8();
    }
    /**
     * 打印请求参数
     */
    private void logRequest(JSONObject jsonObject, Map<String, String> params) {
        // A null object leaves params unchanged. Values go through toString, so numbers and
        // booleans become their text and a JSON null becomes the text null. If get fails, the key
        // is stored with a null value, which the signing loop renders as key=null.
        if (jsonObject != null) {
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = String.valueOf(keys.next().toString());
                String param = null;
                try {
                    param = jsonObject.get(key).toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                params.put(key, param);
            }
        }
        Logger.d(params);
    }
}
