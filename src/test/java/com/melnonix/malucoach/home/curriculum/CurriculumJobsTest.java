/*
 * Tests the coach timetable: BrowsingModeActivity's week grid, notice editor and week navigation,
 * and the day screen InviteStudentsDisplayActivity with its period lists and its call and chat
 * actions. They also cover offering or cancelling an open slot and the batch publish page of
 * PublishingCoursesActivity. All dates are computed from LocalDate.now(), so the week headers and
 * column checks follow the real calendar. The day screen is reached either by tapping the browse
 * grid, which starts it for a result, or directly with the extras built by dayIntent. Buttons that
 * ignore rapid repeats are tapped only after afterASecond.
 */
package com.melnonix.malucoach.home.curriculum;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.fragment.curriculum.SubjectThreeFragment;
import com.melnonix.malucoach.home.Courses;
import com.melnonix.malucoach.home.course.InviteStudentsActivity;
import com.melnonix.malucoach.bean.resp.CourseFindResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;

import static com.melnonix.malucoach.Ui.count;
import static com.melnonix.malucoach.Ui.dialog;
import static com.melnonix.malucoach.Ui.pick;
import static com.melnonix.malucoach.Ui.row;
import static com.melnonix.malucoach.Ui.rows;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static com.melnonix.malucoach.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The timetable (BrowsingModeActivity, InviteStudentsDisplayActivity, PublishingCoursesActivity
 * with SubjectTwoFragment, SubjectThreeFragment) against the backend stand-in, signed in as the seed coach 王建国.
 * Today he has 刘子豪 08:00 (trained) and 陈思远 09:30 (in training) in the morning, two bookings in the afternoon
 * and an open slot at 19:00. Writes use days of their own: four days ahead, and the week after next.
 */
@RunWith(RobolectricTestRunner.class)
public class CurriculumJobsTest {
    /**
     * Formats month and day as in the grid's date headers; for example, March 4 gives 03-04.
     */
    private static final DateTimeFormatter MM_DD = DateTimeFormatter.ofPattern("MM-dd");
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocalDate today = LocalDate.now();
    /**
     * Monday is column 0 and Sunday column 6, since getValue runs from 1 for Monday to 7 for
     * Sunday; a Wednesday gives 2.
     */
    private final int todayColumn = today.getDayOfWeek().getValue() - 1;

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void browseModeShowsTheWeeksSlotsAndStepsToNextWeek() throws Exception {
        BrowsingModeActivity browse = Robolectric.buildActivity(BrowsingModeActivity.class, new Intent()).setup().get();
        RecyclerView week = browse.findViewById(R.id.recycler_road);
        StandInSession.waitUntil("the week", () -> count(week) == 7);
        View day = rows(week).get(todayColumn);
        // Today's four periods read: nothing early, morning and afternoon fully booked, and an
        // open slot at night. The blank early cell holds two spaces.
        assertEquals(Arrays.asList("  ", "已约\n满", "已约\n满", "待约"), Arrays.asList(text(day, R.id.tv_zaochen),
                text(day, R.id.tv_shangwu), text(day, R.id.tv_xiawu), text(day, R.id.tv_wanshang)));
        // with(MONDAY) stays in the same week, moving back to its Monday; from a Thursday it goes
        // three days back.
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        assertEquals("周一\n" + monday.format(MM_DD), text(browse, R.id.tv_date_1));

        tap(browse.findViewById(R.id.tv_last_week));
        // Stepping to the previous week is refused with a toast.
        assertEquals("上周课程已结束", toast());
        tap(browse.findViewById(R.id.tv_next_week));
        // The header changes at once, while the next week's rows are awaited afterwards.
        assertEquals("周一\n" + monday.plusDays(7).format(MM_DD), text(browse, R.id.tv_date_1));
        RecyclerView next = browse.findViewById(R.id.recycler_road);
        StandInSession.waitUntil("next week", () -> count(next) == 7);
    }

    @Test
    public void browseModeSavesTheNoticeAndOpensPublishMode() throws Exception {
        BrowsingModeActivity browse = Robolectric.buildActivity(BrowsingModeActivity.class, new Intent()).setup().get();
        EditText notice = browse.findViewById(R.id.et_edit);
        StandInSession.waitUntil("the notice", () -> notice.length() > 0);
        // The seed text is kept so it can be written back at the end, leaving the original notice
        // in place.
        String seed = notice.getText().toString();
        assertEquals("本周六下午训练场设备检修，暂停约课，请学员提前安排。", seed);

        notice.setText("周日全天可约，欢迎预约。");
        // Editing the text switches the button label to save.
        assertEquals("保存", text(browse, R.id.tv_edit));
        tap(browse.findViewById(R.id.tv_edit));
        StandInSession.waitUntil("saved", () -> "设置成功".equals(toast()));
        // A second activity shows that the saved notice is loaded again on a new screen, not just
        // kept in the first one.
        BrowsingModeActivity again = Robolectric.buildActivity(BrowsingModeActivity.class, new Intent()).setup().get();
        EditText shown = again.findViewById(R.id.et_edit);
        StandInSession.waitUntil("the saved notice", () -> "周日全天可约，欢迎预约。".equals(shown.getText().toString()));
        shown.setText(seed);
        tap(again.findViewById(R.id.tv_edit));
        StandInSession.waitUntil("the seed notice back", () -> "设置成功".equals(toast()));

        assertEquals("发课模式", text(again, R.id.text_right2));
        // Waits past the one-second guard, since the save tap moments ago would otherwise swallow
        // this tap.
        afterASecond();
        tap(again.findViewById(R.id.text_right2));
        assertEquals(PublishingCoursesActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void daySlotsShowTheBookedStudentsWhoCanBeCalledOrMessaged() throws Exception {
        BrowsingModeActivity browse = Robolectric.buildActivity(BrowsingModeActivity.class, new Intent()).setup().get();
        RecyclerView week = browse.findViewById(R.id.recycler_road);
        StandInSession.waitUntil("the week", () -> count(week) == 7);
        // Tapping today's morning cell opens the day screen for a result with request code 32.
        tap(rows(week).get(todayColumn).findViewById(R.id.tv_shangwu));
        ShadowActivity.IntentForResult open = shadowOf(browse).getNextStartedActivityForResult();
        assertEquals(32, open.requestCode);
        InviteStudentsDisplayActivity day = Robolectric.buildActivity(InviteStudentsDisplayActivity.class, open.intent).setup().get();

        RecyclerView times = day.findViewById(R.id.recycler_shangwu_l), slots = day.findViewById(R.id.recycler_shangwu_r);
        StandInSession.waitUntil("the morning's courses", () -> count(slots) > 0);
        assertEquals(View.VISIBLE, day.findViewById(R.id.ll_shangwu).getVisibility());
        assertEquals(Arrays.asList("08:00", "09:30"), texts(times, R.id.tv_start_time));
        assertEquals(Arrays.asList("学员：刘子豪", "学员：陈思远"), texts(slots, R.id.tv_name));
        tap(day.findViewById(R.id.tv_zaochen));
        // A period with no courses gives a toast instead of a list.
        assertEquals("该日期早上没课程", toast());

        View liu = row(slots, R.id.tv_name, "学员：刘子豪");
        assertEquals(View.VISIBLE, liu.findViewById(R.id.ll_already).getVisibility());
        tap(liu.findViewById(R.id.iv_message));
        // The chat intent is started from the application, not the day activity, so it is read
        // from the application's shadow; its data URI carries the student's id as targetId.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("10004", chat.getData().getQueryParameter("targetId"));
        tap(liu.findViewById(R.id.iv_phone));
        View call = dialog().getWindow().getDecorView();
        assertEquals("拨打电话\n13900000004", text(call, R.id.text_number));
        tap(call.findViewById(R.id.text_determine_call));
        // The dial intent, unlike the chat one, is started by the day activity.
        assertEquals("tel:13900000004", shadowOf(day).getNextStartedActivity().getDataString());
    }

    @Test
    public void openSlotCanBeOfferedToAStudentOrCancelled() throws Exception {
        LocalDate date = today.plusDays(4);
        // Publishes a 60-minute subject-two slot at 06:30 four days ahead; the day screen opened
        // with type 1 lists it in recycler_zaochen_r.
        Courses.publish(app, date.toString(), "06:30:00", 60, 2);
        InviteStudentsDisplayActivity day = Robolectric.buildActivity(InviteStudentsDisplayActivity.class, dayIntent(date, 1)).setup().get();
        RecyclerView slots = day.findViewById(R.id.recycler_zaochen_r);
        StandInSession.waitUntil("the open slot", () -> count(slots) == 1);
        View open = rows(slots).get(0);
        // An open slot shows the ll_not group, which holds the invite and cancel actions.
        assertEquals(View.VISIBLE, open.findViewById(R.id.ll_not).getVisibility());

        tap(open.findViewById(R.id.tv_invitation));
        ShadowActivity.IntentForResult invite = shadowOf(day).getNextStartedActivityForResult();
        assertEquals(InviteStudentsActivity.class.getName(), invite.intent.getComponent().getClassName());
        CourseFindResp course = (CourseFindResp) invite.intent.getSerializableExtra("CourseFindResp");
        assertEquals(date.toString(), course.getDate());
        // The range 06:30-07:30 is one 60-minute lesson from the 06:30 start.
        assertEquals("06:30-07:30", course.getTime());

        tap(open.findViewById(R.id.tv_cancel));
        // Cancelling removes the row while the screen stays open.
        StandInSession.waitUntil("cancelled", () -> count(slots) == 0);
        assertEquals("取消成功", toast());
    }

    @Test
    public void batchPublishPutsSlotsOnTheChosenDaysAndExplainsARefusal() throws Exception {
        PublishingCoursesActivity publish = Robolectric.buildActivity(PublishingCoursesActivity.class, new Intent()).setup().get();
        assertEquals(View.VISIBLE, publish.findViewById(R.id.rg_state).getVisibility());
        View page = publish.getSupportFragmentManager().getFragments().get(0).getView();
        // The lesson duration arrives asynchronously; 60 minutes is the length the refusal check
        // below measures against.
        StandInSession.waitUntil("the duration", () -> "60".equals(text(page, R.id.tv_duration)));
        tap(page.findViewById(R.id.tv_last_week));
        assertEquals("上周课程无法发布，请发布本周或者下周课程", toast());
        tap(page.findViewById(R.id.tv_next_week));
        // Two steps forward reach the week after next, whose Monday is 14 days after this week's.
        tap(page.findViewById(R.id.tv_next_week));
        LocalDate monday = today.with(DayOfWeek.MONDAY).plusDays(14);
        assertEquals("周一\n" + monday.format(MM_DD), text(page, R.id.tv_date_1));

        tap(page.findViewById(R.id.ll_train_days));
        PopupWindow days = shadowOf(app).getLatestPopupWindow();
        RecyclerView dayList = days.getContentView().findViewById(R.id.recycler_date_week);
        tap(row(dayList, R.id.tv_title, "周一").findViewById(R.id.ll_date_week));
        assertEquals("周一", text(page, R.id.tv_train_days));
        RecyclerView slots = page.findViewById(R.id.recycler_time);
        tap(rows(slots).get(0).findViewById(R.id.tv_start_time));
        pick(8, 0);
        tap(rows(slots).get(0).findViewById(R.id.tv_end_time));
        pick(10, 0);
        assertEquals(Arrays.asList("08:00"), texts(slots, R.id.tv_start_time));

        // a slot shorter than one 60-minute lesson is refused before anything is sent
        tap(rows(slots).get(0).findViewById(R.id.tv_end_time));
        // 08:00 to 08:06 is six minutes, under one 60-minute lesson, so the first slot is refused.
        pick(8, 6);
        afterASecond();
        tap(page.findViewById(R.id.tv_release));
        assertEquals("单课时培训时长是60分钟，选择时间段中第1时间段低于该时长请修改", toast());
        tap(rows(slots).get(0).findViewById(R.id.tv_end_time));
        pick(10, 0);

        afterASecond();
        tap(page.findViewById(R.id.tv_release));
        RecyclerView week = page.findViewById(R.id.recycler_road);
        // The Monday cell reading as partly published, with the chosen days cleared, shows the
        // release went through.
        StandInSession.waitUntil("the week with the new courses", () -> count(week) == 7 && "部分\n已发".equals(text(rows(week).get(0), R.id.tv_shangwu)));
        assertEquals("", text(page, R.id.tv_train_days));

        // the same day and times again: nothing new to publish, and the tips dialog says why
        tap(page.findViewById(R.id.ll_train_days));
        dayList = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_date_week);
        tap(row(dayList, R.id.tv_title, "周一").findViewById(R.id.ll_date_week));
        tap(rows(slots).get(0).findViewById(R.id.tv_start_time));
        pick(8, 0);
        tap(rows(slots).get(0).findViewById(R.id.tv_end_time));
        pick(10, 0);
        afterASecond();
        tap(page.findViewById(R.id.tv_release));
        StandInSession.waitUntil("the tips dialog", () -> dialog().findViewById(R.id.text_title) != null);
        // Every chosen time already holds a course, so the release ends in a tips dialog rather
        // than a new week.
        assertEquals("所选时间段已有课程或已过期，未发布新课程", text(dialog().findViewById(R.id.text_title)));
    }

    @Test
    public void subjectThreeFragmentIsAnEmptyPage() {
        // Hosted on its own, the fragment has a release button and an empty time list.
        Fragment page = Ui.host(new SubjectThreeFragment());
        assertTrue(page.getView().findViewById(R.id.tv_release) != null);
        assertEquals(0, count(page.getView().findViewById(R.id.recycler_time)));
    }

    /** The publish and mode buttons ignore a tap within a second of the last one (of any screen). */
    private static void afterASecond() throws InterruptedException {
        // Sleeping 1100 ms clears the one-second guard with a 100 ms margin.
        Thread.sleep(1100);
    }

    /** What the browse grid hands the day screen for a tap on a slot of this date (type 1 morning … 4 night). */
    private static Intent dayIntent(LocalDate date, int type) {
        ArrayList<String> week = new ArrayList<>();
        // Lists the seven ISO dates from that week's Monday to Sunday; for a Wednesday, the Monday
        // two days earlier comes first.
        for (int i = 0; i < 7; i++) week.add(date.with(DayOfWeek.MONDAY).plusDays(i).toString());
        Bundle b = new Bundle();
        // position is the weekday column, with Monday as 0, as in todayColumn.
        b.putInt("position", date.getDayOfWeek().getValue() - 1);
        b.putString("date", date.toString());
        b.putSerializable("weekDate", week);
        b.putString("yyyy_mm_date", date.format(DateTimeFormatter.ofPattern("yyyy年MM月")));
        b.putString("month", date.format(DateTimeFormatter.ofPattern("MM\n月")));
        b.putInt("type", type);
        return new Intent(RuntimeEnvironment.getApplication(), InviteStudentsDisplayActivity.class).putExtras(b);
    }
}
