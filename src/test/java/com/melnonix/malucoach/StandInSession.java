package com.melnonix.malucoach;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.services.MainService;
import com.melnonix.standin.StandInServer;

import org.robolectric.util.ReflectionHelpers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in for job tests, and the seed coach signed in as the login screen leaves it. */
public final class StandInSession {
    public static final String PHONE = "13812345678";
    public static final String PASSWORD = "coach123";
    private static final String API = "https://api.drivetrainer.example/app/v2/";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private StandInSession() {
    }

    /**
     * Starts the stand-in (once per JVM) and stores the seed coach's token and account. ButterKnife's
     * click guard (static, re-armed by a posted runnable) is armed again.
     */
    public static void signIn() throws Exception {
        StandInServer.start();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        signInAs(PHONE, PASSWORD);
    }

    /** Signs in as a seed coach, storing the answer as the login screen does. */
    public static void signInAs(String phone, String password) throws Exception {
        JsonObject login = JsonParser.parseString(ApiRequest.create(MainService.class)
                .loginByPassword(phone, password).execute().body().string()).getAsJsonObject();
        assertEquals(0, login.get("code").getAsInt());
        JsonObject data = login.getAsJsonObject("data");
        AccountManager.signInToken(data.get("token").getAsString());
        AccountManager.signIn(new Gson().fromJson(data, UserBean.class));
    }

    /** A call on the stand-in as the signed-in coach; returns the answer's data (the call must succeed). */
    public static JsonElement call(String method, String path, String json) throws Exception {
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url(API + path).header("token", AccountManager.getToken())
                .method(method, body).build();
        JsonObject answer;
        try (Response r = HTTP.newCall(request).execute()) {
            answer = JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
        return answer.get("data");
    }

    /** Runs the main looper until the condition holds (answers arrive from the stand-in meanwhile). */
    public static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) return;
            Thread.sleep(20);
        }
        fail("not within 20 s: " + what);
    }
}
