package com.melnonix.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * The app's hard-coded https host reaches the stand-in backend: sign in, then read with the token.
 * Only the wiring is tested, so a plain Application stands in for the app's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StandInTest {
    private final OkHttpClient http = new OkHttpClient();

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    private JsonObject get(String path, String token) throws IOException {
        Request.Builder request = new Request.Builder().url("https://api.drivetrainer.example/app/v2/" + path);
        if (token != null) request.header("token", token);
        try (Response response = http.newCall(request.build()).execute()) {
            assertEquals(200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void signsInWithThePasswordAndReadsWithTheToken() throws Exception {
        JsonObject login = get("login/password?username=13812345678&password=coach123", null);
        assertEquals(0, login.get("code").getAsInt());
        String token = login.getAsJsonObject("data").get("token").getAsString();

        JsonObject user = get("sys/user/query?id=10001", token);
        assertEquals(0, user.get("code").getAsInt());
        assertEquals("王建国", user.getAsJsonObject("data").get("name").getAsString());
        assertEquals(301, user.getAsJsonObject("data").getAsJsonObject("coach").get("id").getAsInt());
        assertEquals(401, get("sys/user/query?id=10001", null).get("code").getAsInt());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        JsonObject login = get("login/password?username=13812345678&password=wrong", null);
        assertNotEquals(0, login.get("code").getAsInt());
        assertEquals(true, login.get("data").isJsonNull());
    }
}
