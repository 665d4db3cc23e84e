package com.melnonix.malucoach.timing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.home.Courses;
import com.melnonix.malucoach.timing.contact.StudentContactActivity;
import com.melnonix.malucoach.zxinglibrary.android.CaptureActivity;
import com.melnonix.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.time.LocalDate;

import static com.melnonix.malucoach.Ui.dialog;
import static com.melnonix.malucoach.Ui.row;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older timing tab (TimingFragment, hosted here since nothing in the app hosts it) and
 * StudentContactActivity, against the backend stand-in. Signed in as the second seed coach 李卫东, whose only
 * course today is 马一鸣's 08:00–10:00 booking (key 818), so timing changes none of 王建国's courses. Start waits
 * for a location fix that never comes here, so the location permissions are denied and the app starts without it.
 */
@RunWith(RobolectricTestRunner.class)
public class TimingJobsTest {
    private static final String[] LOCATION = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity host;
    private TimingFragment timing;

    @Before
    public void signInAsTheSecondCoach() throws Exception {
        StandInServer.start();
        StandInSession.signInAs("13912340020", "coach456");
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = controller.get();
        timing = new TimingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, timing).commitNow();
        // the window is on screen (Robolectric leaves its visibility unset), so the chronometer ticks
        host.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
    }

    /** Closes the tab, so it stops listening for timing events. */
    @After
    public void close() {
        controller.destroy();
    }

    @Test
    public void showsTodaysCoursesAndTheBookedStudentNext() throws Exception {
        RecyclerView list = host.findViewById(R.id.recycler_students);
        StandInSession.waitUntil("today's courses", () -> texts(list, R.id.text_name).contains("马一鸣"));
        View booked = row(list, R.id.text_name, "马一鸣");
        assertEquals("08:00\n-\n10:00", text(booked, R.id.text_time));
        assertEquals("已预约", text(booked, R.id.text_status));
        // the count of lessons he has had (3 in the seed; a finished lesson adds one)
        assertTrue(text(host, R.id.text_student_info).matches("当前学员：马一鸣  培训次数：\\d+"));
        assertEquals("预约时间：08:00~10:00", text(host, R.id.text_appointment));
    }

    @Test
    public void scannedCodeStartsTimingAndCancellingAsksFirst() throws Exception {
        RecyclerView list = host.findViewById(R.id.recycler_students);
        StandInSession.waitUntil("today's courses", () -> texts(list, R.id.text_name).contains("马一鸣"));
        tap(host.findViewById(R.id.iv_scan));
        ShadowActivity.IntentForResult scan = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        timing.onActivityResult(0x10, Activity.RESULT_OK, new Intent().putExtra("codedContent", "818"));
        denyLocation();
        StandInSession.waitUntil("timing", () -> "培训中".equals(text(row(list, R.id.text_name, "马一鸣"), R.id.text_status)));

        // within the first minute the button cancels, after asking
        tap(host.findViewById(R.id.text_appointmen));
        View ask = dialog().getWindow().getDecorView();
        assertEquals("是否确定取消？", text(ask, R.id.textView55));
        tap(ask.findViewById(R.id.btn_cancel));
        assertFalse(dialog().isShowing());
        tap(host.findViewById(R.id.text_appointmen));
        tap(dialog().getWindow().getDecorView().findViewById(R.id.btn_ok));
        StandInSession.waitUntil("booked again", () -> "已预约".equals(text(row(list, R.id.text_name, "马一鸣"), R.id.text_status)));
        assertEquals("00:00:00", text(host, R.id.chronometer));
    }

    @Test
    public void keyStartsTimingAndStoppingBeforeTheTimeAsksFirst() throws Exception {
        String today = LocalDate.now().toString();
        Courses.publish(host, today, "10:00:00", 60, 2);
        Courses.book(host, today, "10:00", 512);
        timing.onUserVisible();
        RecyclerView list = host.findViewById(R.id.recycler_students);
        StandInSession.waitUntil("the new booking", () -> texts(list, R.id.text_time).contains("10:00\n-\n11:00"));

        timing.setSearchKey(2, String.valueOf(bookedAtTen(list)));
        denyLocation();
        StandInSession.waitUntil("timing", () -> "培训中".equals(text(row(list, R.id.text_time, "10:00\n-\n11:00"), R.id.text_status)));
        assertEquals("预约时间：10:00~11:00", text(host, R.id.text_appointment));

        // two minutes in: more than a minute, less than 60 % of the hour
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(TimingFragment.getChronometerSeconds((Chronometer) host.findViewById(R.id.chronometer)) >= 120);
        tap(host.findViewById(R.id.text_appointmen));
        View ask = dialog().getWindow().getDecorView();
        assertEquals("未达到规定时间，是否结束计时？", text(ask, R.id.textView55));
        tap(ask.findViewById(R.id.btn_ok));
        StandInSession.waitUntil("finished", () -> "培训完成".equals(text(row(list, R.id.text_time, "10:00\n-\n11:00"), R.id.text_status)));
    }

    @Test
    public void studentContactOpensWithItsTitle() {
        StudentContactActivity contact = Robolectric.buildActivity(StudentContactActivity.class, new Intent()).setup().get();
        assertEquals("联系学员", text(contact.getSupportActionBar().getCustomView(), R.id.text_info));
    }

    /** The phone asks for location and storage; the coach says no. */
    private void denyLocation() {
        shadowOf(Looper.getMainLooper()).idle();
        int[] denied = new int[LOCATION.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        timing.onRequestPermissionsResult(123, LOCATION, denied);
    }

    /** The id (the key a student's code carries) of today's 10:00 course. */
    private int bookedAtTen(RecyclerView list) {
        for (com.melnonix.malucoach.bean.resp.CourseOverviewCoachToadyResp c : timing.beanList) {
            if ("10:00".equals(c.getFormatStartTime())) return c.getId();
        }
        throw new AssertionError("no 10:00 course");
    }
}
