/*
 * Drives the lt course screens while signed in through StandInSession, checking each one against
 * the same data read straight from StandInServer with call. Screens load asynchronously, so checks
 * wait with waitUntil, and list children are read only after laidOut forces a layout. Tests that
 * write use their own offsets from TODAY (2, 30, 32 and 34 days) so their bookings and events stay
 * apart. The helpers at the bottom read back a day's courses, a week timetable entry and the
 * notice to confirm what a screen sent.
 */
package com.melnonix.malucoach.lt;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.lt.activity.home.StudentDetailActivity;
import com.melnonix.malucoach.lt.activity.home.course.AddEventActivity;
import com.melnonix.malucoach.lt.activity.home.course.CourseDetailsActivity;
import com.melnonix.malucoach.lt.activity.home.course.CourseSettingActivity;
import com.melnonix.malucoach.lt.activity.home.course.InviteStudentActivity;
import com.melnonix.malucoach.lt.activity.home.course.NewCourseManageActivity;
import com.melnonix.malucoach.lt.activity.home.course.NewInviteStudentActivity;
import com.melnonix.malucoach.lt.activity.home.course.WeekManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.melnonix.malucoach.StandInSession.call;
import static com.melnonix.malucoach.Ui.alert;
import static com.melnonix.malucoach.Ui.laidOut;
import static com.melnonix.malucoach.Ui.pick;
import static com.melnonix.malucoach.Ui.pickDate;
import static com.melnonix.malucoach.Ui.row;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lt course screens: NewCourseManageActivity with NewInviteStudentActivity and
 * CourseSettingActivity, WeekManageActivity with AddEventActivity, CourseDetailsActivity and
 * InviteStudentActivity, started by intent (nothing in the app opens the first two), signed in as the
 * seed coach. Bookings and events a test makes are on days and hours no other test uses (not today or
 * tomorrow, which other screens' tests read).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
    /**
     * Computed once when the class loads; every date the tests build and compare is an offset from
     * it.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Before
    public void signIn() throws Exception {
        // Every test runs signed in as the seed coach, so each endpoint read with call returns
        // that coach's data.
        StandInSession.signIn();
    }

    @Test
    public void courseManagementShowsTheDaysHoursWithTheirBookings() throws Exception {
        NewCourseManageActivity screen = Robolectric.buildActivity(NewCourseManageActivity.class, new Intent()).setup().get();
        RecyclerView hours = screen.findViewById(R.id.rv_course);
        // 15 rows is the hour list from 06:00 through 20:00, one row per hour: 06:00 plus 14 more
        // hours ends at 20:00.
        StandInSession.waitUntil("today's hours", () -> hours.getAdapter().getItemCount() == 15);
        assertEquals(TODAY.toString(), text(screen.getWindow().getDecorView(), R.id.tv_pxrq));
        assertEquals("06:00", texts(hours, R.id.tv_time).get(0));
        // cell returns the first course in the 08:00 row, a lesson already held.
        View eight = cell(hours, "08:00", 0);
        assertEquals("刘子豪", text(eight, R.id.tv_name));
        assertEquals("已培训", text(eight, R.id.tv_status));
        // 19:00 holds a published course nobody has booked: a free slot to invite a student into
        assertEquals(View.VISIBLE, cell(hours, "19:00", 0).findViewById(R.id.iv_add).getVisibility());

        // a booked course shows its student, and leads on to the student's detail
        tap(eight);
        // Tapping a booked cell opens an info dialog, fetched here as the latest alert.
        AlertDialog info = alert();
        assertEquals("刘子豪", text(info.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("普通班C1 C1  科目二", text(info.getWindow().getDecorView(), R.id.tv_class_type));
        assertTrue(text(info.getWindow().getDecorView(), R.id.tv_info).startsWith("本节课程：08:00-09:00\n本次培训费：120元\n排课方式：自动排课"));
        // the training fee left: the class hours 刘子豪 has not used, at 120 元 a subject-two hour
        JsonObject ss = call("GET", "train/student_subject/studentSubjectInfo/503", null).getAsJsonObject();
        String shown = text(info.getWindow().getDecorView(), R.id.tv_info);
        assertTrue(shown, shown.contains("\n剩余培训费：" + 120 * (ss.get("totalClassHour").getAsInt() - ss.get("usedClassHour").getAsInt()) + "元\n"));
        tap(info.findViewById(R.id.tv_enter));
        // The dialog's enter button starts StudentDetailActivity with the student-subject id
        // passed as a string extra.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(StudentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("503", detail.getStringExtra("studentSubjectId"));

        // the next day: 陈思远's invitation waits for his answer
        tap(screen.findViewById(R.id.tv_xyt));
        // Tapping tv_xyt moves one day on. The wait checks both the date label and the 09:00 cell,
        // so neither the new label alone nor the old list alone ends it.
        StandInSession.waitUntil("tomorrow", () -> TODAY.plusDays(1).toString().equals(text(screen.getWindow().getDecorView(), R.id.tv_pxrq))
                && "待同意".equals(text(cell(hours, "09:00", 0), R.id.tv_status)));
        assertEquals("陈思远", text(cell(hours, "09:00", 0), R.id.tv_name));

        tap(screen.findViewById(R.id.tv_right));
        // The title bar's right action opens CourseSettingActivity.
        assertEquals(CourseSettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void freeSlotInvitesAStudentIntoIt() throws Exception {
        LocalDate day = TODAY.plusDays(2);
        NewCourseManageActivity screen = Robolectric.buildActivity(NewCourseManageActivity.class, new Intent()).setup().get();
        RecyclerView hours = screen.findViewById(R.id.rv_course);
        // a day at a time, each once shown (today 刘子豪 at 08:00, tomorrow 陈思远 at 09:30, then 杨梦瑶 at 10:00)
        StandInSession.waitUntil("today", () -> hours.getAdapter().getItemCount() == 15 && "刘子豪".equals(text(cell(hours, "08:00", 0), R.id.tv_name)));
        tap(screen.findViewById(R.id.tv_xyt));
        StandInSession.waitUntil("tomorrow", () -> "陈思远".equals(text(cell(hours, "09:00", 0), R.id.tv_name)));
        tap(screen.findViewById(R.id.tv_xyt));
        StandInSession.waitUntil("the day after tomorrow", () -> "杨梦瑶".equals(text(cell(hours, "10:00", 0), R.id.tv_name)));
        assertEquals(day.toString(), text(screen.getWindow().getDecorView(), R.id.tv_pxrq));
        // The 20:00 cell of that day is free. Tapping it starts the invite screen for a result,
        // with request code 10 and the slot passed as date plus 20:00.
        tap(cell(hours, "20:00", 0));
        ShadowActivity.IntentForResult invite = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(NewInviteStudentActivity.class.getName(), invite.intent.getComponent().getClassName());
        assertEquals(10, invite.requestCode);
        assertEquals(day + " 20:00", invite.intent.getStringExtra("time"));

        // The invite screen is built from the captured intent, so it receives the same time extra.
        NewInviteStudentActivity pick = Robolectric.buildActivity(NewInviteStudentActivity.class, invite.intent).setup().get();
        RecyclerView students = pick.findViewById(R.id.rv_student);
        StandInSession.waitUntil("the students to invite", () -> students.getAdapter().getItemCount() > 0);
        // the coach's subject-two students in training
        List<String> invitable = new ArrayList<>();
        // The first page of ten subject-two students from the server; the list on screen must hold
        // the same number.
        for (JsonElement st : call("GET", "train/student_subject/invite/studentList/1/10?subject=2", null).getAsJsonObject().getAsJsonArray("records")) {
            invitable.add(st.getAsJsonObject().get("studentName").getAsString());
        }
        assertEquals(invitable.size(), students.getAdapter().getItemCount());
        assertTrue(texts(students, R.id.tv_type_name).containsAll(Arrays.asList("刘子豪 C1 科目二 普通班C1", "杨梦瑶 C2 科目二 自动挡速成班")));
        tap(pick.findViewById(R.id.tv_affirm));
        // Confirming with no student picked gives a toast and books nothing.
        assertEquals("请选择被邀请学员", Ui.toast());

        // the name search narrows the list
        EditText name = pick.findViewById(R.id.et_name);
        name.setText("杨");
        // The search is triggered by dispatching an Enter key press after the text is set.
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StandInSession.waitUntil("only 杨梦瑶", () -> students.getAdapter().getItemCount() == 1);

        tap(row(students, R.id.tv_type_name, "杨梦瑶 C2 科目二 自动挡速成班"));
        tap(pick.findViewById(R.id.tv_affirm));
        // The screen finishes once the server confirms, returning result code 10 to the caller.
        StandInSession.waitUntil("booked", pick::isFinishing);
        assertEquals(10, shadowOf(pick).getResultCode());
        // Reads back that day's 20:00 course, which must hold the chosen student with status 2.
        JsonObject booked = courseAt(day, "20:00");
        assertEquals("杨梦瑶", booked.get("studentName").getAsString());
        assertEquals(2, booked.get("status").getAsInt());
    }

    @Test
    public void noticeIsEditedAndSaved() throws Exception {
        // The current notice is read first, so the finally block can restore it whatever happens
        // in between.
        String before = notice();
        try {
            NewCourseManageActivity screen = Robolectric.buildActivity(NewCourseManageActivity.class, new Intent()).setup().get();
            EditText notice = screen.findViewById(R.id.et_edit);
            // The field is filled from the server once it loads; waiting for the old text keeps
            // that load from overwriting the edit.
            StandInSession.waitUntil("the notice", () -> notice.getText().toString().equals(before));
            notice.setText("明天上午科目二场地开放");
            // Once the text is edited, the action label switches to its save text, and tapping it
            // sends the notice.
            assertEquals("保存", text(screen.getWindow().getDecorView(), R.id.tv_edit));
            tap(screen.findViewById(R.id.tv_edit));
            StandInSession.waitUntil("saved", () -> "设置成功".equals(Ui.toast()));
            assertEquals("明天上午科目二场地开放", notice());
        } finally {
            // Puts the earlier notice back so later tests and runs see the seed text.
            call("POST", "sys/notice", "{\"content\":\"" + before + "\"}");
        }
    }

    @Test
    public void weekTimetableShowsTheWeeksDaysAndLeadsToAddingAnEvent() throws Exception {
        WeekManageActivity week = Robolectric.buildActivity(WeekManageActivity.class, new Intent()).setup().get();
        RecyclerView days = week.findViewById(R.id.rv_date);
        StandInSession.waitUntil("the week", () -> days.getAdapter().getItemCount() == 7);
        // Days are laid out Monday first, so the ISO day-of-week minus 1 is today's column; a
        // Wednesday, value 3, is child 2.
        View today = laidOut(days).getChildAt(TODAY.getDayOfWeek().getValue() - 1);
        // Each day cell's date text starts with the two-digit day of the month.
        assertTrue(text(today, R.id.tv_date).startsWith(String.format("%02d日", TODAY.getDayOfMonth())));
        RecyclerView entries = laidOut(today.findViewById(R.id.rv_status));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < entries.getChildCount(); i++) shown.add(text(entries.getChildAt(i), R.id.tv_status) + " " + text(entries.getChildAt(i), R.id.tv_time));
        // Today's column lists at least the 08:00 and 09:30 attended lessons; other entries may
        // sit alongside them.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("出勤 08:00-09:00", "出勤 09:30-10:30")));

        tap(week.findViewById(R.id.tv_xyz));
        // tv_xyz moves one week on. 8 minus today's ISO day is the number of days to next Monday
        // (a Wednesday, 3, gives 5), so the first column must show that Monday.
        StandInSession.waitUntil("next week", () -> text(laidOut(days).getChildAt(0), R.id.tv_date)
                .startsWith(String.format("%02d日", TODAY.plusDays(8 - TODAY.getDayOfWeek().getValue()).getDayOfMonth())));

        tap(week.findViewById(R.id.tv_right));
        // The right action starts AddEventActivity for a result with request code 10.
        ShadowActivity.IntentForResult add = shadowOf(week).getNextStartedActivityForResult();
        assertEquals(AddEventActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals(10, add.requestCode);
    }

    @Test
    public void addEventSendsAMakeUpLessonAfterItsFieldsAreFilled() throws Exception {
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, new Intent()).setup().get();
        View v = add.getWindow().getDecorView();
        assertEquals("补课", text(v, R.id.tv_type));
        // a coach of both subjects picks one first; then each empty field is named in turn
        tap(add.findViewById(R.id.tv_send));
        // Sending with nothing chosen asks for the subject first; after pick(1) in the subject
        // chooser, the date is the next field asked for.
        assertEquals("请选择补课科目", Ui.toast());
        tap(add.findViewById(R.id.tv_sel_subject));
        pick(1);
        tap(add.findViewById(R.id.tv_send));
        assertEquals("请选择日期", Ui.toast());

        // Thirty days on keeps this make-up lesson off the days every other test uses.
        LocalDate day = TODAY.plusDays(30);
        tap(add.findViewById(R.id.tv_bk_sel_time));
        pickDate(day);
        tap(add.findViewById(R.id.tv_send));
        assertEquals("请选择开始时间", Ui.toast());
        tap(add.findViewById(R.id.tv_bk_start_time));
        // pick(17, 6) yields the 17:30 start asserted below, and the end picked from 18 gives the
        // 17:30-18:30 entry read back later.
        pick(17, 6);
        tap(add.findViewById(R.id.tv_bk_end_time));
        pick(18, 6);
        assertEquals("17:30", text(v, R.id.tv_bk_start_time));
        tap(add.findViewById(R.id.tv_send));
        // The screen finishes only after sending, with result code 10.
        StandInSession.waitUntil("sent", add::isFinishing);
        assertEquals(10, shadowOf(add).getResultCode());

        // Reads the stored entry back: type 2 for a make-up lesson and subject 3 from the subject
        // picked first.
        JsonObject entry = weekEntry(day, "17:30-18:30");
        assertEquals(2, entry.get("type").getAsInt());
        assertEquals(3, entry.get("subject").getAsInt());
    }

    @Test
    public void addEventSendsLeaveForTheChosenDays() throws Exception {
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, new Intent()).setup().get();
        tap(add.findViewById(R.id.tv_type));
        // The second type switches the form to leave, showing the leave fields and hiding the
        // make-up ones.
        pick(2);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_qingjia).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.ll_buke).getVisibility());
        tap(add.findViewById(R.id.tv_send));
        assertEquals("请选择开始日期", Ui.toast());

        // Start and end fall on the same day, 32 days on, from 09:00 to 12:00.
        LocalDate day = TODAY.plusDays(32);
        tap(add.findViewById(R.id.tv_qj_sel_start_date));
        pickDate(day);
        tap(add.findViewById(R.id.tv_qj_start_time));
        pick(9, 0);
        tap(add.findViewById(R.id.tv_qj_sel_end_date));
        pickDate(day);
        tap(add.findViewById(R.id.tv_qj_end_time));
        pick(12, 0);
        tap(add.findViewById(R.id.tv_send));
        StandInSession.waitUntil("sent", add::isFinishing);
        // The stored leave entry has type 4.
        assertEquals(4, weekEntry(day, "09:00-12:00").get("type").getAsInt());
    }

    @Test
    public void restSettingsShowTheMonthsWorkAndLeaveDays() throws Exception {
        CourseSettingActivity settings = Robolectric.buildActivity(CourseSettingActivity.class, new Intent()).setup().get();
        RecyclerView cells = settings.findViewById(R.id.rv_date);
        YearMonth month = YearMonth.from(TODAY);
        // More than 27 cells means the month has loaded, since every month has at least 28 days;
        // leading blank cells only add to the count.
        StandInSession.waitUntil("the month", () -> cells.getAdapter().getItemCount() > 27);
        assertEquals(month.toString(), text(settings.getWindow().getDecorView(), R.id.tv_date));
        // Cells before the 1st are blanks, one per weekday before it. A month starting on
        // Thursday, ISO 4, has 3 blanks, so day 10 is cell 3 + 10 - 1 = 12.
        int blanks = month.atDay(1).getDayOfWeek().getValue() - 1;
        laidOut(cells);
        // The first cell is a blank with its number hidden only when the month does not start on a
        // Monday.
        if (blanks > 0) assertEquals(View.GONE, cells.getChildAt(0).findViewById(R.id.tv_num).getVisibility());
        // The server's daily stats for the month decide which markers each day cell must show.
        JsonElement stats = call("GET", "train/coach_timetable/stat/daily?date=" + month.atDay(1), null);
        for (JsonElement e : stats.getAsJsonArray()) {
            JsonObject day = e.getAsJsonObject();
            View cell = laidOut(cells).getChildAt(blanks + LocalDate.parse(day.get("date").getAsString()).getDayOfMonth() - 1);
            // For each flag (isWork, isLeave, isLegwork, isMarkUp), a value of 1 must match its
            // marker being visible; the day's JSON serves as the failure message.
            assertEquals(day.toString(), day.get("isWork").getAsInt() == 1, cell.findViewById(R.id.rl_chuqing).getVisibility() == View.VISIBLE);
            assertEquals(day.toString(), day.get("isLeave").getAsInt() == 1, cell.findViewById(R.id.rl_qingjia).getVisibility() == View.VISIBLE);
            assertEquals(day.toString(), day.get("isLegwork").getAsInt() == 1, cell.findViewById(R.id.rl_waiqin).getVisibility() == View.VISIBLE);
            assertEquals(day.toString(), day.get("isMarkUp").getAsInt() == 1, cell.findViewById(R.id.rl_buke).getVisibility() == View.VISIBLE);
        }
        // today, with lessons, is a work day
        assertEquals(View.VISIBLE, laidOut(cells).getChildAt(blanks + TODAY.getDayOfMonth() - 1).findViewById(R.id.rl_chuqing).getVisibility());

        tap(settings.findViewById(R.id.tv_next_month));
        // tv_next_month moves the header to the next month.
        StandInSession.waitUntil("next month", () -> month.plusMonths(1).toString().equals(text(settings.getWindow().getDecorView(), R.id.tv_date)));
    }

    @Test
    public void courseDetailsListsTheDaysCoursesWithTheirState() throws Exception {
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, new Intent()).setup().get();
        RecyclerView list = details.findViewById(R.id.rv_course);
        StandInSession.waitUntil("today's courses", () -> list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        // The server's course list for today sets the order and content the list must show; a
        // missing or null student name is read as empty.
        for (JsonElement c : call("GET", "train/course/somedayCourse?date=" + TODAY, null).getAsJsonArray()) {
            JsonElement n = c.getAsJsonObject().get("studentName");
            names.add(n == null || n.isJsonNull() ? "" : n.getAsString());
        }
        assertEquals(names, texts(list, R.id.tv_name));
        // Rows are found by their stacked time text; a booked course shows its fee and state
        // together.
        assertEquals("120元 已培训", text(row(list, R.id.tv_time, "08:00\n-\n09:00"), R.id.tv_status));
        // the open course at 19:00 shows its fee only
        assertEquals("120", text(row(list, R.id.tv_time, "19:00\n-\n20:00"), R.id.tv_status));
    }

    @Test
    public void invitePanelBooksTheChosenStudentDayAndHour() throws Exception {
        InviteStudentActivity invite = Robolectric.buildActivity(InviteStudentActivity.class, new Intent()).setup().get();
        // With no student chosen, sending is refused with a toast.
        tap(invite.findViewById(R.id.tv_send));
        assertEquals("请选择被邀请学员", Ui.toast());

        // The picker is reopened on each poll until its dialog shows with a positive button, which
        // means the student list has loaded.
        StandInSession.waitUntil("the students to invite", () -> {
            tap(invite.findViewById(R.id.tv_sel_student));
            return alert() != null && alert().isShowing() && alert().getButton(AlertDialog.BUTTON_POSITIVE) != null;
        });
        // the first student to invite, as the stand-in lists them
        JsonObject first = call("GET", "train/student_subject/invite/studentList/1/100", null).getAsJsonObject()
                .getAsJsonArray("records").get(0).getAsJsonObject();
        String name = first.get("studentName").getAsString();
        pick(0);
        // The chosen student is shown with a subject label: subject 2 gives one label, and any
        // other value gives the other.
        assertEquals(name + (first.get("subject").getAsInt() == 2 ? " 科目二" : " 科目三"), text(invite.getWindow().getDecorView(), R.id.tv_sel_student));
        tap(invite.findViewById(R.id.tv_sel_time));
        // Choosing a time before a date is refused with a toast.
        assertEquals("请选择日期", Ui.toast());

        LocalDate day = TODAY.plusDays(34);
        tap(invite.findViewById(R.id.tv_sel_date));
        pickDate(day);
        // Keeps a reference to the date dialog so the wait below can tell the hours dialog apart
        // from it.
        AlertDialog datePicker = alert();
        tap(invite.findViewById(R.id.tv_sel_time));
        // The hours dialog appears once the free hours for that date arrive; its first item is
        // 06:00.
        StandInSession.waitUntil("the free hours", () -> alert() != datePicker && alert().isShowing());
        pick(0);
        assertEquals("06:00", text(invite.getWindow().getDecorView(), R.id.tv_sel_time));
        tap(invite.findViewById(R.id.tv_send));
        StandInSession.waitUntil("booked", invite::isFinishing);
        // After the booking, the screen finishes with the success toast and result code 10.
        assertEquals("邀请成功", Ui.toast());
        assertEquals(10, shadowOf(invite).getResultCode());

        List<String> booked = new ArrayList<>();
        for (JsonElement c : call("GET", "train/course/somedayCourse?date=" + day, null).getAsJsonArray()) {
            booked.add(c.getAsJsonObject().get("startTime").getAsString() + " " + c.getAsJsonObject().get("studentName").getAsString());
        }
        // That day, 34 days on, must hold exactly the one course just booked.
        assertEquals(Collections.singletonList("06:00 " + name), booked);
    }

    /** The cell at index of the hour row in the course management list. */
    private static View cell(RecyclerView hours, String hour, int index) {
        // Finds the hour row by its time text, then takes the inner list of courses inside it.
        RecyclerView cells = row(hours, R.id.tv_time, hour).findViewById(R.id.rv_course);
        // Lays out the outer list before the inner one so the inner list's children exist to be
        // read.
        laidOut(hours);
        return laidOut(cells).getChildAt(index);
    }

    private static JsonObject courseAt(LocalDate day, String start) throws Exception {
        for (JsonElement c : call("GET", "train/course/somedayCourse?date=" + day, null).getAsJsonArray()) {
            if (start.equals(c.getAsJsonObject().get("startTime").getAsString())) return c.getAsJsonObject();
        }
        // Fails the test when that day has no course starting at the given time.
        throw new AssertionError("no course at " + start);
    }

    /** The week timetable's entry of that day and time, as the stand-in keeps it. */
    private static JsonObject weekEntry(LocalDate day, String time) throws Exception {
        for (JsonElement d : call("GET", "train/coach_timetable/detail/week?date=" + day, null).getAsJsonArray()) {
            // The week endpoint returns every day of the week containing the date, so only the
            // matching day is searched.
            if (!day.toString().equals(d.getAsJsonObject().get("date").getAsString())) continue;
            for (JsonElement t : d.getAsJsonObject().getAsJsonArray("timetables")) {
                if (time.equals(t.getAsJsonObject().get("time").getAsString())) return t.getAsJsonObject();
            }
        }
        throw new AssertionError("no entry " + day + " " + time);
    }

    private static String notice() throws Exception {
        // Reads the content of notice 10001 from the server.
        return call("GET", "sys/notice/10001", null).getAsJsonObject().get("content").getAsString();
    }
}
