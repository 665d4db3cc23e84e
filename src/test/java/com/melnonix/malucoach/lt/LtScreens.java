package com.melnonix.malucoach.lt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.services.MainService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the lt screens' job tests share: taps, list rows, pickers, and reads/set-ups on the stand-in. */
final class LtScreens {
    private static final String API = "https://api.drivetrainer.example/app/v2/";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private LtScreens() {
    }

    /**
     * Lets answers still on their way to an earlier test's screens arrive and run first (an answer
     * with code 401 signs the coach out), then signs the seed coach in (StandInSession.signIn).
     */
    static void signIn() throws Exception {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        StandInSession.signIn();
    }

    /** The fragment in a plain host activity (for the lt pages nothing in the app hosts), resumed. */
    static <F extends Fragment> F host(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /**
     * A tap, then the main looper idles (ButterKnife's debouncer re-arms on a runnable it posts). The
     * debouncer's flag is static: a tap another test left without idling (its runnable dropped with that
     * test's looper) would leave every later ButterKnife tap ignored, so the tap re-arms it first.
     */
    static void click(View v) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays the list out on a phone-sized screen, so that every row has its view. */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** The text of the view textId in every row. */
    static List<String> rows(RecyclerView rv, int textId) {
        laidOut(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i), textId));
        return out;
    }

    /** The row whose view textId shows this text. */
    static View row(RecyclerView rv, int textId, String text) {
        int i = rows(rv, textId).indexOf(text);
        if (i < 0) throw new AssertionError("no row " + text + " in " + rows(rv, textId));
        return rv.getChildAt(i);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog shown last that is an AlertDialog (the lt screens' loading box is a plain Dialog). */
    static AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** In the picker shown last, turns each wheel to its index and confirms. */
    static void pick(int... indexes) {
        AlertDialog picker = alert();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < indexes.length; i++) {
            NumberPicker w = wheels.get(i);
            int old = w.getValue();
            w.setValue(indexes[i]);
            shadowOf(w).getOnValueChangeListener().onValueChange(w, old, indexes[i]);
        }
        click(picker.getButton(Dialog.BUTTON_POSITIVE));
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** In the date dialog shown last, sets the day and confirms. */
    static void pickDate(LocalDate day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(d.getButton(Dialog.BUTTON_POSITIVE));
    }

    /**
     * The user answers the permission request the activity has open with "deny" (the system lets an
     * activity have one request open at a time); nothing happens when none is open.
     */
    static void refusePermissions(Activity activity) {
        if (!(Boolean) ReflectionHelpers.getField(activity, "mHasCurrentPermissionsRequest")) return;
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    /** Signs in as another seed coach, storing the answer as the login screen does. */
    static void signInAs(String phone, String password) throws Exception {
        JsonObject login = JsonParser.parseString(ApiRequest.create(MainService.class)
                .loginByPassword(phone, password).execute().body().string()).getAsJsonObject();
        JsonObject data = login.getAsJsonObject("data");
        AccountManager.signInToken(data.get("token").getAsString());
        AccountManager.signIn(new Gson().fromJson(data, UserBean.class));
    }

    /** A call on the stand-in as the signed-in coach; returns the answer's data (the call must succeed). */
    static JsonElement call(String method, String path, String json) throws Exception {
        JsonObject answer = answer(method, path, json);
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
        return answer.get("data");
    }

    static JsonObject answer(String method, String path, String json) throws Exception {
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url(API + path).header("token", AccountManager.getToken())
                .method(method, body).build();
        try (Response r = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** A course of the coach by id, as the stand-in keeps it. */
    static JsonObject course(Object id) throws Exception {
        return call("GET", "train/course/" + id, null).getAsJsonObject();
    }

    /** Cancels the course if it is open, booked or running (a running one goes back to booked first). */
    static void cancelCourse(String id) throws Exception {
        while (Arrays.asList(1, 2, 3).contains(course(id).get("status").getAsInt())) {
            call("GET", "train/course/cancel/" + id, null);
        }
    }

    /**
     * A lesson today at hhmm booked for the student_subject (status 2), started when asked (status 3);
     * returns its id.
     */
    static String lessonToday(String hhmm, int studentSubjectId, boolean started) throws Exception {
        call("POST", "train/course/appointment", "{\"studentSubjectId\":" + studentSubjectId + ",\"date\":\""
                + LocalDate.now() + "\",\"startTime\":\"" + hhmm + ":00\",\"appointmentType\":2}");
        String id = null;
        for (JsonElement c : call("GET", "train/course/overview/coach/toady", null).getAsJsonArray()) {
            if (hhmm.equals(c.getAsJsonObject().get("startTime").getAsString())) id = c.getAsJsonObject().get("id").getAsString();
        }
        if (started) call("GET", "train/course/start/" + id, null);
        return id;
    }
}
