package com.melnonix.malucoach;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.services.MainService;
import com.melnonix.standin.StandInServer;

import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in for job tests, and the seed coach signed in as the login screen leaves it. */
public final class StandInSession {
    public static final String PHONE = "13812345678";
    public static final String PASSWORD = "coach123";

    private StandInSession() {
    }

    /**
     * Starts the stand-in (once per JVM) and stores the seed coach's token and account. Answers still
     * on their way from an earlier test land first, and ButterKnife's click guard (static, re-armed by
     * a posted runnable) is armed again.
     */
    public static void signIn() throws Exception {
        StandInServer.start();
        long settle = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < settle) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        JsonObject login = JsonParser.parseString(ApiRequest.create(MainService.class)
                .loginByPassword(PHONE, PASSWORD).execute().body().string()).getAsJsonObject();
        assertEquals(0, login.get("code").getAsInt());
        JsonObject data = login.getAsJsonObject("data");
        AccountManager.signInToken(data.get("token").getAsString());
        AccountManager.signIn(new Gson().fromJson(data, UserBean.class));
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
