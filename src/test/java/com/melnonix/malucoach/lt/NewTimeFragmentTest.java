package com.melnonix.malucoach.lt;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnonix.baselib.basepacket.BaseApplication;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.lt.activity.MainActivity;
import com.melnonix.malucoach.lt.fragment.NewTimeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.melnonix.malucoach.StandInSession.call;
import static com.melnonix.malucoach.StandInSession.signInAs;
import static com.melnonix.malucoach.Ui.alert;
import static com.melnonix.malucoach.Ui.row;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The timing tab (NewTimeFragment) in MainActivity, signed in as the seed coach 李卫东
 * (马一鸣 has his lesson at 08:00 today). Lessons a test changes are its own, booked today through the
 * stand-in for his student 沈嘉禾 (subject two, C1, 普通班C1), each test at hours of its own; whatever is
 * still open, booked or running afterwards is cancelled, so that other screens' tests find his day as
 * the seed has it (the other coach's day is left to the screens that show it).
 */
@RunWith(RobolectricTestRunner.class)
public class NewTimeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private View page;
    private final List<String> lessons = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
        signInAs("13912340020", "coach456");
        ((BaseApplication) app).onCreate();
    }

    @After
    public void cancelTheTestsLessons() throws Exception {
        for (String id : lessons) cancelCourse(id);
    }

    @Test
    public void timingTabListsTodaysLessonsWithTheRunningOneOnTop() throws Exception {
        lessons.add(call("POST", "train/course/publish", "{\"date\":\"" + LocalDate.now() + "\",\"startTime\":\"19:00\",\"duration\":60,\"subject\":2}")
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString());
        lesson("21:00", true);
        openTimingTab();

        List<String> names = new ArrayList<>();
        for (JsonElement c : call("GET", "train/course/overview/coach/toady", null).getAsJsonArray()) {
            JsonElement name = c.getAsJsonObject().get("studentName");
            names.add(name == null || name.isJsonNull() ? "" : name.getAsString());
        }
        assertEquals(names, texts(list(), R.id.tv_name));
        assertEquals("待预约：75元", text(row(list(), R.id.tv_name, ""), R.id.tv_price));
        // the lesson in training that starts last is the one in the header, with its end button
        assertEquals("当前学员：沈嘉禾", text(page, R.id.tv_name));
        assertEquals("C1 科目二 普通班C1", text(page, R.id.tv_class));
        assertEquals("21:00-22:00", text(page, R.id.tv_time));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_end).getVisibility());
    }

    @Test
    public void aLessonsCodeScannedOnTheHomeTabStartsIt() throws Exception {
        String id = lesson("20:00", false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        refusePermissions(main);
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        home.onActivityResult(0x10, Activity.RESULT_OK, new Intent().putExtra("codedContent", id));
        page = timing().getView();
        assertTrue(((RadioButton) main.findViewById(R.id.navigation_timing)).isChecked());
        StandInSession.waitUntil("the lesson running", () -> texts(list(), R.id.tv_time).contains("20:00-21:00")
                && text(row(list(), R.id.tv_time, "20:00-21:00"), R.id.tv_price).startsWith("培训中"));
        assertEquals(3, course(id).get("status").getAsInt());
        assertEquals("20:00-21:00", text(page, R.id.tv_time));

        home.onActivityResult(0x10, Activity.RESULT_OK, new Intent().putExtra("codedContent", "999999"));
        StandInSession.waitUntil("the refusal", () -> "课程不存在".equals(Ui.toast()));
    }

    @Test
    public void endingTheLessonStoresItAndItsComment() throws Exception {
        String id = lesson("22:00", true);
        openTimingTab();
        assertEquals("22:00-23:00", text(page, R.id.tv_time));

        tap(page.findViewById(R.id.tv_end));
        StandInSession.waitUntil("the comment dialog", () -> alert() != null && alert().findViewById(R.id.fg_label) != null);
        assertEquals(4, course(id).get("status").getAsInt());
        AlertDialog comment = alert();
        assertEquals(View.VISIBLE, comment.findViewById(R.id.tv_shaohou).getVisibility());

        ViewGroup labels = comment.findViewById(R.id.fg_label);
        tap(labels.getChildAt(1));
        ((EditText) comment.findViewById(R.id.et_content)).setText("半坡起步熟练");
        tap(comment.findViewById(R.id.liji));
        StandInSession.waitUntil("the comment saved", () -> !comment.isShowing());
        JsonObject saved = course(id);
        assertEquals("1", saved.get("isComment").getAsString());
        assertEquals("半坡起步熟练", saved.get("comment").getAsString());
        assertEquals("[\"进步明显\"]", saved.get("selectComments").toString());
        StandInSession.waitUntil("the row marked commented",
                () -> row(list(), R.id.tv_time, "22:00-23:00").findViewById(R.id.tv_yiping).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCommentNeedsTextOrALabel() throws Exception {
        String id = lesson("06:00", true);
        call("GET", "train/course/end/" + id, null);
        openTimingTab();

        View done = row(list(), R.id.tv_time, "06:00-07:00");
        assertEquals("点评", text(done, R.id.tv_comment));
        tap(done.findViewById(R.id.tv_comment));
        AlertDialog comment = alert();
        assertEquals(View.GONE, comment.findViewById(R.id.tv_shaohou).getVisibility());
        tap(comment.findViewById(R.id.liji));
        assertEquals("请填写评论内容", Ui.toast());
        assertTrue(comment.isShowing());
        assertEquals("0", course(id).get("isComment").getAsString());

        // a label alone is enough
        tap(((ViewGroup) comment.findViewById(R.id.fg_label)).getChildAt(0));
        tap(comment.findViewById(R.id.liji));
        StandInSession.waitUntil("the comment saved", () -> !comment.isShowing());
        assertEquals("[\"操作规范\"]", course(id).get("selectComments").toString());
    }

    @Test
    public void absenceRemarkOnABookedLesson() throws Exception {
        String id = lesson("23:00", false);
        openTimingTab();

        View booked = row(list(), R.id.tv_time, "23:00-24:00");
        assertEquals("备注", text(booked, R.id.tv_comment));
        tap(booked.findViewById(R.id.tv_comment));
        AlertDialog remark = alert();
        ViewGroup notTrained = remark.findViewById(R.id.fg_wpx);
        assertEquals(Arrays.asList("学员请假", "学员迟到", "天气原因", "其他"), labels(notTrained));
        tap(notTrained.getChildAt(1));
        tap(remark.findViewById(R.id.liji));
        assertFalse(remark.isShowing());
        StandInSession.waitUntil("the remark stored", () -> course(id).has("absentRemark"));
        assertEquals("学员未培训-学员迟到", course(id).get("absentRemark").getAsString());
        StandInSession.waitUntil("the row shows it has a remark",
                () -> row(list(), R.id.tv_time, "23:00-24:00").findViewById(R.id.iv_tips).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list(), R.id.tv_time, "23:00-24:00").findViewById(R.id.tv_comment).getVisibility());
    }

    @Test
    public void aRemarkNeedsAReasonAndOtherSendsTheTypedText() throws Exception {
        String id = lesson("07:00", false);
        openTimingTab();

        tap(row(list(), R.id.tv_time, "07:00-08:00").findViewById(R.id.tv_comment));
        AlertDialog remark = alert();
        tap(remark.findViewById(R.id.liji));
        assertEquals("备注内容不能为空", Ui.toast());
        assertTrue(remark.isShowing());

        // the last label of a group is "other": the text box appears and its text is sent
        ViewGroup trainedNotTimed = remark.findViewById(R.id.fg_wjs);
        assertEquals(Arrays.asList("忘记计时", "设备故障", "其他"), labels(trainedNotTimed));
        EditText other = remark.findViewById(R.id.et_content);
        tap(trainedNotTimed.getChildAt(2));
        assertEquals(View.VISIBLE, other.getVisibility());
        other.setText("练到一半下雨");
        tap(remark.findViewById(R.id.liji));
        StandInSession.waitUntil("the remark stored", () -> course(id).has("absentRemark"));
        assertEquals("学员已培训但未计时-练到一半下雨", course(id).get("absentRemark").getAsString());
    }

    @Test
    public void callDialogDialsTheStudentOnceCallingIsAllowed() throws Exception {
        openTimingTab();
        refusePermissions(main);
        View row = row(list(), R.id.tv_name, "沈嘉禾");
        tap(row.findViewById(R.id.iv_phone));
        AlertDialog call = alert();
        assertEquals("拨打电话", text(call.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("13900000016", text(call.getWindow().getDecorView(), R.id.textView55));

        // not yet allowed: the app asks; a request the system interrupts (no results) counts as a
        // refusal, answered with a hint
        tap(call.findViewById(R.id.btn_ok));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        timing().onRequestPermissionsResult(159, new String[0], new int[0]);
        assertEquals("请同意获取通话权限", Ui.toast());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(row(list(), R.id.tv_name, "沈嘉禾").findViewById(R.id.iv_phone));
        tap(alert().findViewById(R.id.btn_ok));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000016", dial.getDataString());
    }

    @Test
    public void checkInWithoutALocationFixIsRefused() throws Exception {
        // without location permission the tab asks for it and starts no location client
        openTimingTab();
        assertEquals(null, timing().mlocationClient);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));

        // with it, the AMap client starts; it has no key and no location service here, so no fix
        // arrives and the check-in goes out without coordinates, which the backend refuses
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openTimingTab();
        assertNotNull(timing().mlocationClient);
        assertEquals("培训打卡", text(page, R.id.tv_right));
        tap(page.findViewById(R.id.tv_right));
        StandInSession.waitUntil("the refusal", () -> "缺少参数 latitude".equals(Ui.toast()));
    }

    /** A lesson of 沈嘉禾's today (started when asked), cancelled after the test if still live. */
    private String lesson(String hhmm, boolean started) throws Exception {
        String id = lessonToday(hhmm, 515, started);
        lessons.add(id);
        return id;
    }

    /**
     * The user answers the permission request the activity has open with "deny" (the system lets an
     * activity have one request open at a time); nothing happens when none is open.
     */
    private static void refusePermissions(Activity activity) {
        if (!(Boolean) ReflectionHelpers.getField(activity, "mHasCurrentPermissionsRequest")) return;
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    /** A course of the coach by id, as the stand-in keeps it. */
    private static JsonObject course(Object id) throws Exception {
        return call("GET", "train/course/" + id, null).getAsJsonObject();
    }

    /** Cancels the course if it is open, booked or running (a running one goes back to booked first). */
    private static void cancelCourse(String id) throws Exception {
        while (Arrays.asList(1, 2, 3).contains(course(id).get("status").getAsInt())) {
            call("GET", "train/course/cancel/" + id, null);
        }
    }

    /**
     * A lesson today at hhmm booked for the student_subject (status 2), started when asked (status 3);
     * returns its id.
     */
    private static String lessonToday(String hhmm, int studentSubjectId, boolean started) throws Exception {
        call("POST", "train/course/appointment", "{\"studentSubjectId\":" + studentSubjectId + ",\"date\":\""
                + LocalDate.now() + "\",\"startTime\":\"" + hhmm + ":00\",\"appointmentType\":2}");
        String id = null;
        for (JsonElement c : call("GET", "train/course/overview/coach/toady", null).getAsJsonArray()) {
            if (hhmm.equals(c.getAsJsonObject().get("startTime").getAsString())) id = c.getAsJsonObject().get("id").getAsString();
        }
        if (started) call("GET", "train/course/start/" + id, null);
        return id;
    }

    private static List<String> labels(ViewGroup group) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) out.add(((TextView) group.getChildAt(i)).getText().toString());
        return out;
    }

    private NewTimeFragment timing() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NewTimeFragment) return (NewTimeFragment) f;
        throw new AssertionError("no timing page");
    }

    private RecyclerView list() {
        return page.findViewById(R.id.rv_course);
    }

    /**
     * MainActivity as the login leaves it (the user refuses the permissions it asks for at start),
     * then a tap on its timing tab; waits for today's lessons and the remark reasons.
     */
    private void openTimingTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        refusePermissions(main);
        tap(main.findViewById(R.id.navigation_timing));
        page = timing().getView();
        // the remark dialog's reasons arrive apart from the lessons
        StandInSession.waitUntil("today's lessons and the remark reasons", () -> list().getAdapter().getItemCount() > 0
                && !((List<?>) ReflectionHelpers.getField(timing(), "wpxLabels")).isEmpty()
                && !((List<?>) ReflectionHelpers.getField(timing(), "wjsLabels")).isEmpty());
    }
}
