/*
 * Exercises both Retrofit client paths against StandInServer, which is started once for the class.
 * Before each test a password sign-in through MainService yields a token, and AccountManager keeps
 * it for the calls that follow. ApiService calls report through a listener whose callbacks arrive
 * via the main looper, so Result.await pumps that looper until one fires. MainService calls return
 * Call objects, which body executes synchronously and parses as a JSON object. The comment test
 * writes through one endpoint and reads back through another, so it relies on the server keeping
 * state between requests.
 */
package com.melnonix.malucoach.http;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.bean.BaseReq;
import com.melnonix.malucoach.bean.resp.MyInformationResponseObject;
import com.melnonix.malucoach.request.CommentsReq;
import com.melnonix.malucoach.services.MainService;
import com.melnonix.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Retrofit stacks against the stand-in backend: ApiService (RetrofitManager, HttpObserverSub)
 * and MainService (ApiRequest), signed in as the seed coach 13812345678.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpPlumbingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    @Before
    public void signIn() throws Exception {
        // The response's code field must be 0 here; any other value fails setup before the test
        // body runs, and the data.token string becomes the session token.
        JsonObject login = body(ApiRequest.create(MainService.class).loginByPassword("13812345678", "coach123"));
        assertEquals(0, login.get("code").getAsInt());
        AccountManager.signInToken(login.getAsJsonObject("data").get("token").getAsString());
    }

    @Test
    public void apiServiceReadsTheCoachDetails() throws Exception {
        Result<MyInformationResponseObject> result = new Result<>();
        ApiService.getInstance().getCoachDetails(context, new BaseReq(), result);
        // Without await the assertions would run before the listener hears back, because the
        // answer is delivered by posting to the main looper.
        result.await();
        assertNull(result.error.get());
        assertEquals("王建国", result.data.get().getName());
        assertEquals("13812345678", result.data.get().getPhone());
    }

    @Test
    public void nonZeroCodeReachesOnErrorWithItsMessage() throws Exception {
        Result<UserBean> result = new Result<>();
        // A user id with no record makes the server reply with a non-zero code. That reply should
        // route to onError with the server's message and leave data null.
        ApiService.getInstance().getUserQuery(context, 99999, result);
        result.await();
        assertNull(result.data.get());
        assertEquals("记录不存在", result.error.get());
    }

    @Test
    public void mainServiceWritesACommentThatTheReplyListShows() throws Exception {
        MainService service = ApiRequest.create(MainService.class);
        // The nanoTime suffix makes the text unique per run, so a comment saved by an earlier run
        // cannot satisfy the search below.
        String text = "plumbing test " + System.nanoTime();
        CommentsReq req = new CommentsReq();
        req.setTargetId(2401);
        req.setType("SHORT_VIDEO");
        req.setContent(text);
        assertEquals(0, body(service.querySaveComments(req)).get("code").getAsInt());

        JsonArray replies = body(service.queryReplyComments(2401)).getAsJsonArray("data");
        boolean found = false;
        for (JsonElement reply : replies) {
            // Uses |= rather than breaking, so every reply is read; any one match is enough.
            found |= text.equals(reply.getAsJsonObject().get("content").getAsString());
        }
        assertTrue(found);
    }

    private static JsonObject body(Call<ResponseBody> call) throws Exception {
        // Executes on the calling thread and reads the body once; it assumes a successful response
        // whose body is a JSON object.
        return JsonParser.parseString(call.execute().body().string()).getAsJsonObject();
    }

    /** Listener that keeps what arrived; await() runs the main looper until something did. */
    private static class Result<T> implements OnSuccessAndFaultListener<T> {
        final AtomicReference<T> data = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();
        /**
         * volatile so the loop in await sees the flag set by either callback, whichever thread it
         * runs on.
         */
        volatile boolean done;

        @Override
        public void onSuccess(T result) {
            data.set(result);
            done = true;
        }

        @Override
        public void onError(String errorMsg) {
            error.set(errorMsg);
            done = true;
        }

        void await() throws InterruptedException {
            // Polls for at most 20000 ms. Each pass idles the main looper so posted callbacks run,
            // then sleeps 10 ms to let network threads progress.
            long end = System.currentTimeMillis() + 20000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // Hitting the deadline without a callback fails the test with this message, so the
            // null checks in the test cannot pass by accident.
            assertTrue("no answer within 20 s", done);
        }
    }
}
