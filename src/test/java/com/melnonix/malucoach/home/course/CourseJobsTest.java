/*
 * Tests CourseActivity's release and schedule tabs, the release and publish dialogs, copying a
 * day's courses, deleting an open slot, and booking a student through InviteStudentsActivity. Each
 * test builds the activity through a kept ActivityController so that close can destroy it
 * afterwards. The schedule helper switches to the schedule tab on first use. It then clicks a day
 * radio button and waits for the subject-two adapter to report a change, which is how each test
 * knows the chosen day's data has replaced the previous day's.
 */
package com.melnonix.malucoach.home.course;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.home.Courses;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.melnonix.malucoach.Ui.count;
import static com.melnonix.malucoach.Ui.dialog;
import static com.melnonix.malucoach.Ui.pick;
import static com.melnonix.malucoach.Ui.row;
import static com.melnonix.malucoach.Ui.rows;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static com.melnonix.malucoach.Ui.toast;
import static com.melnonix.malucoach.Ui.wheels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Course management (CourseActivity, its two tabs, InviteStudentsActivity) against the
 * backend stand-in, signed in as the seed coach 王建国 (subjects two and three). Tomorrow he has an open slot
 * 08:00 and a booking of 刘子豪 14:00 in subject two, an invitation waiting for 陈思远 09:30 and an open slot
 * 16:00 in subject three. Tests that publish use days of their own (five and six days ahead).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {
    /**
     * Kept so that close destroys the same activity that setup created.
     */
    private ActivityController<CourseActivity> controller;
    private CourseActivity screen;

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
        controller = Robolectric.buildActivity(CourseActivity.class, new Intent()).setup();
        screen = controller.get();
    }

    /** Closes the screen, so its lists stop listening for search and reload events. */
    @After
    public void close() {
        controller.destroy();
    }

    @Test
    public void releaseTabListsTheSchoolsClassTypes() throws Exception {
        RecyclerView types = screen.findViewById(R.id.recycler_class);
        StandInSession.waitUntil("the class types", () -> count(types) > 0);
        assertEquals(Arrays.asList("普通班C1", "VIP一对一班", "自动挡速成班", "科目二陪练班", "科目三陪练班"), texts(types, R.id.text_course_type));
        assertEquals(Arrays.asList("科目二/三", "科目二/三", "科目二/三", "科目二", "科目三"), texts(types, R.id.text_subject));
        // The copy button is hidden on the release tab; the schedule test sees it visible after
        // switching tabs.
        assertEquals(View.GONE, screen.findViewById(R.id.text_right2).getVisibility());
    }

    @Test
    public void releaseDialogOffersSubjectsAndStartAndEndTime() {
        tap(screen.findViewById(R.id.text_to_publish));
        View release = dialog().getWindow().getDecorView();
        List<NumberPicker> w = wheels(release);
        NumberPicker subject = release.findViewById(R.id.wheelview_subject);
        assertEquals(Arrays.asList("科目二", "科目三"), Arrays.asList(subject.getDisplayedValues()));
        // The start picker opens at 5:30 and the end picker at 6:00, half an hour later.
        assertEquals(5, ((NumberPicker) release.findViewById(R.id.start_wheelview_hour)).getValue());
        assertEquals(30, ((NumberPicker) release.findViewById(R.id.start_wheelview_minute)).getValue());
        assertEquals(6, ((NumberPicker) release.findViewById(R.id.end_wheelview_hour)).getValue());
        assertEquals(0, ((NumberPicker) release.findViewById(R.id.end_wheelview_minute)).getValue());
        assertEquals(5, w.size());

        // Cancelling must dismiss the dialog.
        tap(release.findViewById(R.id.text_cancel));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void scheduleShowsTheCheckedDaysCoursesBySubject() throws Exception {
        schedule(R.id.radio_day2);
        RecyclerView two = screen.findViewById(R.id.recycler_course_two), three = screen.findViewById(R.id.recycler_course_three);
        assertEquals(Arrays.asList("待同意", "邀约学员"), texts(three, R.id.text_status));
        assertEquals(Arrays.asList("09:30-10:30", "16:00-17:00"), texts(three, R.id.text_time));
        // Only the first two subject-two rows are compared, so any later rows do not affect this
        // test.
        assertEquals(Arrays.asList("邀约学员", "刘子豪"), texts(two, R.id.text_status).subList(0, 2));
        assertEquals(Arrays.asList("08:00-09:00", "14:00-15:00"), texts(two, R.id.text_time).subList(0, 2));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_right2).getVisibility());
    }

    @Test
    public void copyPutsTodaysCoursesOnTomorrowWhereTheTimeIsFree() throws Exception {
        schedule(R.id.radio_day2);
        RecyclerView two = screen.findViewById(R.id.recycler_course_two);
        // Confirms tomorrow has no 19:00 course before copying, so the final check shows the copy
        // added it.
        assertFalse(texts(two, R.id.text_time).contains("19:00-20:00"));

        tap(screen.findViewById(R.id.text_right2));
        View ask = dialog().getWindow().getDecorView();
        assertEquals("确认要复制今天的课程到明天吗？", text(ask, R.id.textView55));
        tap(ask.findViewById(R.id.btn_ok));
        // The toast text is the only sign here that the copy request finished.
        StandInSession.waitUntil("the answer", () -> "复制成功".equals(toast()));

        // today's 19:00 slot is free tomorrow; the others clash with tomorrow's own courses
        schedule(R.id.radio_day3);
        // Switching away and back forces tomorrow to load again, because schedule waits for an
        // adapter change and re-clicking an already checked day might not produce one.
        schedule(R.id.radio_day2);
        assertEquals(Arrays.asList("08:00-09:00", "14:00-15:00", "19:00-20:00"), texts(two, R.id.text_time));
    }

    @Test
    public void publishDialogPublishesOnTheCheckedDayAndInviteBooksAStudent() throws Exception {
        // Day tab 7 is six days ahead and starts empty, which the no-course view confirms.
        schedule(R.id.radio_day7);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_no_course).getVisibility());

        tap(screen.findViewById(R.id.tv_send));
        // The dialog appears only after a request completes, so the test waits until the latest
        // dialog holds the confirm button instead of taking whatever dialog is current.
        StandInSession.waitUntil("the publish dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_determine) != null);
        Dialog publish = dialog();
        assertEquals("科目二", text(publish.findViewById(R.id.text_subject)));
        assertEquals("90", text(publish.findViewById(R.id.text_class_hours)));
        tap(publish.findViewById(R.id.tv_start));
        // A start of 10:00 and an end of 11:30 give a 90-minute course, matching the class hours
        // the dialog shows.
        pick(10, 0);
        tap(publish.findViewById(R.id.tv_end));
        pick(11, 30);
        assertEquals("10:00", text(publish.findViewById(R.id.tv_start)));
        tap(publish.findViewById(R.id.text_determine));

        RecyclerView two = screen.findViewById(R.id.recycler_course_two);
        // Exactly one row means the new course arrived on the otherwise empty day.
        StandInSession.waitUntil("the published course", () -> count(two) == 1);
        assertFalse(publish.isShowing());
        assertEquals(Collections.singletonList("10:00-11:30"), texts(two, R.id.text_time));
        assertEquals(Collections.singletonList("邀约学员"), texts(two, R.id.text_status));

        tap(rows(two).get(0));
        // The invite screen is started for a result, so it is taken from the next
        // started-for-result entry and built from that intent.
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        InviteStudentsActivity invite = Robolectric.buildActivity(InviteStudentsActivity.class, open.intent).setup().get();
        assertEquals("科目二", text(invite, R.id.tv_subject));
        // Two spaces separate the ISO date from the time range; the date is six days ahead,
        // matching day tab 7.
        assertEquals(LocalDate.now().plusDays(6) + "  10:00-11:30", text(invite, R.id.tv_time));
        RecyclerView students = invite.findViewById(R.id.recycler_road);
        StandInSession.waitUntil("the subject-two students in training", () -> count(students) > 0);
        assertTrue(texts(students, R.id.tv_name).containsAll(Arrays.asList("刘子豪", "杨梦瑶")));
        // The student list holds subject-two trainees, so the student from the subject-three
        // invitation must not appear.
        assertFalse(texts(students, R.id.tv_name).contains("陈思远"));

        tap(invite.findViewById(R.id.tv_subscribe));
        // Booking with nobody selected is refused with a toast, and the screen stays open.
        assertEquals("请选择预约学员", toast());
        tap(row(students, R.id.tv_name, "刘子豪").findViewById(R.id.isc_choose_img));
        tap(invite.findViewById(R.id.tv_subscribe));
        // The invite screen finishing is the sign that the booking request succeeded.
        StandInSession.waitUntil("the booking", invite::isFinishing);
        // the schedule heard the booking (event 8) and reloaded: the slot now waits for the student
        StandInSession.waitUntil("the slot waiting for 刘子豪", () -> texts(two, R.id.text_status).equals(Collections.singletonList("待同意")));
    }

    @Test
    public void longPressShowsTheCloseMarkAndConfirmingDeletesTheOpenCourse() throws Exception {
        // Publishes directly, without the dialog, a 60-minute subject-three course at 18:00 five
        // days ahead, which is the day shown by tab 6.
        Courses.publish(screen, LocalDate.now().plusDays(5).toString(), "18:00:00", 60, 3);
        schedule(R.id.radio_day6);
        RecyclerView three = screen.findViewById(R.id.recycler_course_three);
        View slot = row(three, R.id.text_time, "18:00-19:00");
        assertEquals(View.GONE, slot.findViewById(R.id.iv_close).getVisibility());
        slot.performLongClick();
        // The row is looked up again because the long press may rebind the list and replace the
        // earlier view.
        slot = row(three, R.id.text_time, "18:00-19:00");
        assertEquals(View.VISIBLE, slot.findViewById(R.id.iv_close).getVisibility());

        tap(slot.findViewById(R.id.iv_close));
        View ask = dialog().getWindow().getDecorView();
        assertEquals("是否确认删除？", text(ask, R.id.textView55));
        tap(ask.findViewById(R.id.btn_ok));
        StandInSession.waitUntil("the course gone", () -> !texts(three, R.id.text_time).contains("18:00-19:00"));

        // Reloading the day through another tab confirms the deletion held, not just that the row
        // left the current list.
        schedule(R.id.radio_day5);
        schedule(R.id.radio_day6);
        assertFalse(texts(three, R.id.text_time).contains("18:00-19:00"));
    }

    /** Opens the class schedule tab (today first), checks the day tab and waits for that day's courses. */
    private void schedule(int day) throws Exception {
        // The schedule lists exist only once that tab has been shown, so a null lookup means the
        // tab must be opened first; today's courses are awaited as the tab opens.
        if (screen.findViewById(R.id.recycler_course_two) == null) {
            tap(screen.findViewById(R.id.radio_my_class_schedule));
            RecyclerView two = screen.findViewById(R.id.recycler_course_two);
            StandInSession.waitUntil("today's courses", () -> count(two) > 0);
        }
        // Day 1 is today, already loaded by opening the tab, so there is no click and no change to
        // wait for.
        if (day == R.id.radio_day1) return;
        // The observer is registered before the click so a change delivered right after the tap is
        // not missed; only the subject-two adapter is watched, and subject three is read once that
        // list has changed.
        AtomicBoolean answered = new AtomicBoolean();
        ((RecyclerView) screen.findViewById(R.id.recycler_course_two)).getAdapter().registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        answered.set(true);
                    }
                });
        tap(screen.findViewById(day));
        StandInSession.waitUntil("the day's courses", answered::get);
    }
}
