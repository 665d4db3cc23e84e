/*
 * Drives ExamRoomActivity's practice and details tabs under Robolectric after
 * StandInSession.signIn, checking route rows and the subject and exam-place filters. It follows
 * the intents the screen starts into SelectStudentsActivity and ReleaseStrategyActivity by
 * building each activity from the recorded intent. The booking test fills the selection form step
 * by step and checks the toast raised for each missing field. It then switches to the details tab
 * to find the new booking among the seeded ones. routes() idles the main looper and looks the list
 * up again before each read, so checks see the latest answer.
 */
package com.melnonix.malucoach.home.examination_room;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.home.examination_room.strategy.ReleaseStrategyActivity;
import com.melnonix.malucoach.home.examination_room.student.SelectStudentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import static com.melnonix.malucoach.Ui.count;
import static com.melnonix.malucoach.Ui.pick;
import static com.melnonix.malucoach.Ui.row;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static com.melnonix.malucoach.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exam-room management (ExamRoomActivity with the practice and details tabs,
 * SelectStudentsActivity, ReleaseStrategyActivity) against the backend stand-in, signed in as the seed coach
 * 王建国. Exam places 江宁 (routes for subjects two and three) and 浦口 (likewise); booked: 刘子豪 on the 江宁
 * subject-two route in two days, 孙晓雯 on the 浦口 subject-three route in four, 陈思远 on the 江宁
 * subject-three route in forty.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamRoomJobsTest {
    private ExamRoomActivity screen;

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
        screen = Robolectric.buildActivity(ExamRoomActivity.class, new Intent()).setup().get();
    }

    @Test
    public void practiceListsTheRoutesBySubjectAndExamPlace() throws Exception {
        RecyclerView routes = screen.findViewById(R.id.recycler_list);
        // Two exam places, each with a subject-two and a subject-three route, make four rows.
        StandInSession.waitUntil("the routes", () -> count(routes) == 4);
        assertEquals(Arrays.asList("江宁科目二考试线路", "江宁科目三考试一号线", "浦口科目二考试线路", "浦口科目三考试二号线"), texts(routes, R.id.text_info));
        View first = row(routes, R.id.text_info, "江宁科目二考试线路");
        assertEquals("南京市车管所江宁考场", text(first, R.id.text_title));
        assertEquals("科目二", text(first, R.id.roundText_subjects));
        assertEquals("南京市江宁区将军大道68号", text(first, R.id.text_address));

        tap(screen.findViewById(R.id.text_select_subjects));
        // On the practice tab, option 2 selects subject three, while the details tab below reaches
        // subject three with option 1.
        pick(2);
        StandInSession.waitUntil("subject three's routes", () -> texts(routes(), R.id.text_info).equals(Arrays.asList("江宁科目三考试一号线", "浦口科目三考试二号线")));
        tap(screen.findViewById(R.id.text_select_time));
        // The exam-place picker is a dialog, and the test waits for it to show before picking from
        // it.
        StandInSession.waitUntil("the exam places", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Option 2 selects the 浦口 place, as the label check confirms.
        pick(2);
        assertEquals("南京市车管所浦口考场", text(screen, R.id.text_select_time));
        StandInSession.waitUntil("浦口's subject-three route", () -> texts(routes(), R.id.text_info).equals(Collections.singletonList("浦口科目三考试二号线")));
    }

    @Test
    public void selectStudentsBooksThemOnTheRouteWhichDetailsThenShow() throws Exception {
        RecyclerView routes = screen.findViewById(R.id.recycler_list);
        StandInSession.waitUntil("the routes", () -> count(routes) == 4);
        tap(row(routes, R.id.text_info, "江宁科目二考试线路").findViewById(R.id.roundText_select_student));
        // The tap starts SelectStudentsActivity for a result. Its recorded intent is reused, so
        // the new screen gets whatever extras the route row set.
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        SelectStudentsActivity select = Robolectric.buildActivity(SelectStudentsActivity.class, open.intent).setup().get();
        RecyclerView students = select.findViewById(R.id.recycler_list);
        StandInSession.waitUntil("subject two's students in training", () -> count(students) > 0);
        assertTrue(texts(students, R.id.tv_name).containsAll(Arrays.asList("刘子豪", "杨梦瑶")));
        // Only students training for subject two are offered, so the student booked for subject
        // three is absent.
        assertFalse(texts(students, R.id.tv_name).contains("陈思远"));

        tap(select.findViewById(R.id.tv_invite_subscribe));
        // Submitting checks start time, then end time, then at least one ticked student, and
        // raises a separate toast for each missing field.
        assertEquals("请选择开始时间", toast());
        LocalDate day = LocalDate.now().plusDays(6);
        tap(select.findViewById(R.id.tv_start_time));
        // Five values: year minus 1900, zero-based month, zero-based day, hour 9 and minute 0. Six
        // days ahead keeps the booking in the future.
        pick(day.getYear() - 1900, day.getMonthValue() - 1, day.getDayOfMonth() - 1, 9, 0);
        assertEquals(day + " 09:00", text(select, R.id.tv_start_time));
        tap(select.findViewById(R.id.tv_invite_subscribe));
        assertEquals("请选择结束时间", toast());
        tap(select.findViewById(R.id.tv_end_time));
        pick(day.getYear() - 1900, day.getMonthValue() - 1, day.getDayOfMonth() - 1, 11, 0);
        tap(select.findViewById(R.id.tv_invite_subscribe));
        assertEquals("请选择预约学员", toast());

        tap(row(students, R.id.tv_name, "杨梦瑶").findViewById(R.id.isc_choose_img));
        tap(select.findViewById(R.id.tv_invite_subscribe));
        // The selection screen finishes only once the booking answer has arrived.
        StandInSession.waitUntil("booked", select::isFinishing);

        tap(screen.findViewById(R.id.radio_view_details));
        // The check uses "at least three" because the new booking is listed alongside the seeded
        // ones.
        StandInSession.waitUntil("the bookings", () -> count(routes()) >= 3);
        RecyclerView details = routes();
        assertTrue(texts(details, R.id.text_students).containsAll(Arrays.asList("学员：杨梦瑶", "学员：孙晓雯", "学员：刘子豪")));
        View yang = row(details, R.id.text_students, "学员：杨梦瑶");
        assertEquals("科目：科目二", text(yang, R.id.text_subject));
        assertEquals("考场：南京市车管所江宁考场", text(yang, R.id.text_exam_room));
        // Only the picked day is shown, without the start time.
        assertEquals("日期：" + day, text(yang, R.id.text_date));
    }

    @Test
    public void detailsNarrowBySubjectThenByMonth() throws Exception {
        tap(screen.findViewById(R.id.radio_view_details));
        StandInSession.waitUntil("the bookings", () -> texts(routes(), R.id.text_students).contains("学员：刘子豪"));
        tap(screen.findViewById(R.id.text_select_subjects));
        pick(1);
        StandInSession.waitUntil("subject three's bookings", () -> !texts(routes(), R.id.text_students).contains("学员：刘子豪"));
        // With no month chosen, both subject-three bookings are listed, four and forty days ahead.
        assertEquals(Arrays.asList("学员：陈思远", "学员：孙晓雯"), texts(routes(), R.id.text_students));

        LocalDate later = LocalDate.now().plusDays(40);
        tap(screen.findViewById(R.id.text_select_time));
        // Bookings four and forty days ahead are 36 days apart and so are never in the same month.
        // Picking the later month must therefore drop the nearer booking.
        pick(later.getYear() - 1900, later.getMonthValue() - 1);
        StandInSession.waitUntil("that month's", () -> texts(routes(), R.id.text_students).equals(Collections.singletonList("学员：陈思远")));
    }

    @Test
    public void releaseStrategyOpensWithItsOwnBar() throws Exception {
        RecyclerView routes = screen.findViewById(R.id.recycler_list);
        StandInSession.waitUntil("the routes", () -> count(routes) == 4);
        tap(row(routes, R.id.text_info, "江宁科目二考试线路").findViewById(R.id.roundText_release_strategy));
        Intent open = shadowOf(screen).getNextStartedActivity();
        ReleaseStrategyActivity strategy = Robolectric.buildActivity(ReleaseStrategyActivity.class, open).setup().get();
        // The strategy screen replaces the action bar's content with its own custom view, which is
        // where the labels and the return button are found.
        View bar = strategy.getSupportActionBar().getCustomView();
        assertEquals("发布攻略", text(bar, R.id.text_info));
        assertEquals("发布攻略", text(bar, R.id.text_setting));
        tap(bar.findViewById(R.id.image_return));
        // The return button finishes the activity.
        assertTrue(strategy.isFinishing());
    }

    /** The list of the tab on screen (each answer sets a new adapter on it). */
    private RecyclerView routes() {
        // Idling runs the main thread's pending tasks, so anything posted by an answer is applied
        // before the list is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen.findViewById(R.id.recycler_list);
    }
}
