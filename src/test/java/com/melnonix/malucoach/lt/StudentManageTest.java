/*
 * Exercises the student management screens under Robolectric: the tabbed list activity, its
 * per-status fragment pages, the student detail screen and the pending-students screen. Each test
 * signs in and opens a screen. It acts through the Ui helpers and waits with
 * StandInSession.waitUntil until the view reflects the change. It then reads the stored result
 * back with StandInSession.call. The helpers open() and page() must run in that order, since
 * page() finds tabs and fragments on the activity that open() stores in screen.
 */
package com.melnonix.malucoach.lt;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.lt.activity.home.ConfirmedStudentActivity;
import com.melnonix.malucoach.lt.activity.home.StudentDetailActivity;
import com.melnonix.malucoach.lt.activity.home.StudentManageActivity;
import com.melnonix.malucoach.lt.fragment.home.StudentManageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.melnonix.malucoach.StandInSession.call;
import static com.melnonix.malucoach.StandInSession.signInAs;
import static com.melnonix.malucoach.Ui.alert;
import static com.melnonix.malucoach.Ui.pick;
import static com.melnonix.malucoach.Ui.row;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lt student screens: StudentManageActivity with its StudentManageFragment
 * pages, StudentDetailActivity and ConfirmedStudentActivity, signed in as the seed coach 王建国, whose
 * 刘子豪, 陈思远, 杨梦瑶 and 孙晓雯 are in training, 赵浩然 waits and 黄欣怡 is dormant. Tests that move a
 * student move it back.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentManageTest {
    /**
     * Used only to build the explicit intent that opens the detail screen directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open() and read by page(); any test that calls page() must call open() first.
     */
    private StudentManageActivity screen;

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void pagesListTheStudentsByStatusWithTheirCounts() throws Exception {
        // open() returns only after the first page has at least one row, so the first assertion
        // below sees loaded data.
        open();
        View all = page(0);
        // The expected names come from the same list endpoint with chooseStatus "4", so both
        // content and order are compared with what the list call returns rather than with a fixed
        // list.
        assertEquals(managed("4"), texts(list(all), R.id.tv_name));
        assertTrue(texts(list(all), R.id.tv_name).containsAll(Arrays.asList("刘子豪", "陈思远", "赵浩然", "黄欣怡")));
        // The total is filled by a request separate from the rows, so the test waits for it to
        // leave its initial "0" before comparing it with the row count.
        StandInSession.waitUntil("the counts", () -> !text(all, R.id.tv_total).equals("0"));
        assertEquals(String.valueOf(managed("4").size()), text(all, R.id.tv_total));

        View training = page(1);
        // Tab 1 corresponds to chooseStatus "1"; every row there shows the in-training label, and
        // the page's batch button offers conversion to waiting.
        assertEquals(managed("1"), texts(list(training), R.id.tv_name));
        assertEquals(Collections.nCopies(managed("1").size(), "在培"), texts(list(training), R.id.tv_status));
        assertEquals("批量转待培", text(training, R.id.tv_qr));
        // Tab 3 lists only the dormant student, each row labelled as dormant.
        assertEquals(Collections.singletonList("黄欣怡"), texts(list(page(3)), R.id.tv_name));
        assertEquals(Collections.singletonList("休眠"), texts(list(page(3)), R.id.tv_status));
    }

    @Test
    public void nameSearchClassLicenceAndSubjectNarrowTheList() throws Exception {
        open();
        View all = page(0);
        EditText search = screen.findViewById(R.id.et_search);
        search.setText("陈");
        // Setting the text alone triggers nothing; the search runs on the IME search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInSession.waitUntil("only 陈思远", () -> texts(list(all), R.id.tv_name).equals(Collections.singletonList("陈思远")));
        // Searching with empty text restores the full list, so the class and licence filters below
        // start from all students.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // class type: index 0 is "all", then the school's class types (普通班C1, VIP一对一班, 自动挡速成班)
        tap(screen.findViewById(R.id.tv_class_type));
        // Index 3 is the third class type after the leading "all" entry.
        pick(3);
        assertEquals("自动挡速成班", text(screen.getWindow().getDecorView(), R.id.tv_class_type));
        // The expected names come from the list endpoint called with the same class-type filter,
        // spliced into the request body by managed(status, filters).
        StandInSession.waitUntil("the class's students", () -> texts(list(all), R.id.tv_name).equals(managed("4", ",\"classTypeId\":13")));
        assertTrue(texts(list(all), R.id.tv_name).contains("杨梦瑶"));

        tap(screen.findViewById(R.id.tv_class_type));
        // Resetting the class type to "all" first keeps the licence filter from being combined
        // with the class filter.
        pick(0);
        tap(screen.findViewById(R.id.tv_driving_type));
        // Licence index 1 is C1; the wait below needs a non-empty list that no longer holds the
        // student from the automatic-transmission class.
        pick(1);
        assertEquals("C1", text(screen.getWindow().getDecorView(), R.id.tv_driving_type));
        StandInSession.waitUntil("C1 students only", () -> !texts(list(all), R.id.tv_name).isEmpty()
                && !texts(list(all), R.id.tv_name).contains("杨梦瑶"));
        // Every remaining row's type column must read C1.
        assertEquals(Collections.nCopies(texts(list(all), R.id.tv_name).size(), "C1"), texts(list(all), R.id.tv_type));

        // The subject-three cell on the page adds a subject filter on top of the C1 licence still
        // selected, leaving three students in the asserted order.
        tap(all.findViewById(R.id.ll_three));
        StandInSession.waitUntil("subject three only", () -> texts(list(all), R.id.tv_name).equals(Arrays.asList("陈思远", "赵浩然", "孙晓雯")));
    }

    @Test
    public void batchConversionMovesStudentsToWaitingAndBack() throws Exception {
        open();
        View training = page(1);
        // The icon switches the page into selection mode; confirming with nothing selected only
        // raises the prompt toast.
        tap(training.findViewById(R.id.iv_pil));
        tap(training.findViewById(R.id.tv_qr));
        assertEquals("请选择需要转换的学员", Ui.toast());

        // Ui.row finds the row whose name text matches, and its select box marks it for the batch.
        tap(row(list(training), R.id.tv_name, "孙晓雯").findViewById(R.id.iv_sel));
        tap(training.findViewById(R.id.tv_qr));
        StandInSession.waitUntil("孙晓雯 gone from training", () -> !texts(list(training), R.id.tv_name).contains("孙晓雯"));
        assertEquals("转换成功", Ui.toast());
        // Student 511 is read back after conversion; trainStatus 2 is the value the waiting tab
        // lists.
        assertEquals(2, student(511).get("trainStatus").getAsInt());

        View waiting = page(2);
        assertTrue(texts(list(waiting), R.id.tv_name).contains("孙晓雯"));
        assertEquals("批量转在培", text(waiting, R.id.tv_qr));
        // Selection mode belongs to each page, so it is switched on again on the waiting page.
        tap(waiting.findViewById(R.id.iv_pil));
        tap(row(list(waiting), R.id.tv_name, "孙晓雯").findViewById(R.id.iv_sel));
        tap(waiting.findViewById(R.id.tv_qr));
        StandInSession.waitUntil("孙晓雯 gone from waiting", () -> !texts(list(waiting), R.id.tv_name).contains("孙晓雯"));
        // Converting back restores trainStatus 1, so the seed data is unchanged for the other
        // tests.
        assertEquals(1, student(511).get("trainStatus").getAsInt());
    }

    @Test
    public void sprintTimeLimitIsSavedWhenPicked() throws Exception {
        open();
        View all = page(0);
        // The start-time field is filled from the coach's details after loading, so the test waits
        // for non-empty text.
        StandInSession.waitUntil("the coach's limit", () -> text(all, R.id.tv_start_time).length() > 0);
        assertEquals(coach().get("sprintEndTime").getAsString(), text(all, R.id.tv_end_time));

        tap(all.findViewById(R.id.tv_start_time));
        // Hour index 7 and minute index 6 appear on the field as 07:30:00; no confirm tap follows,
        // so the pick alone must trigger the save.
        pick(7, 6);
        assertEquals("07:30:00", text(all, R.id.tv_start_time));
        StandInSession.waitUntil("the limit saved", () -> "07:30:00".equals(coach().get("sprintStartTime").getAsString()));
        // The end time is stored alongside the start time and must equal what the field shows.
        assertEquals(text(all, R.id.tv_end_time), coach().get("sprintEndTime").getAsString());
    }

    @Test
    public void rowOpensTheStudentsDetailWithRecords() throws Exception {
        open();
        tap(row(list(page(0)), R.id.tv_name, "孙晓雯"));
        // Tapping the row starts the detail screen, passing the id as a string extra named
        // studentSubjectId.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(StudentDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("511", intent.getStringExtra("studentSubjectId"));

        // The recorded intent is fed to a fresh detail activity, as the system would deliver it.
        StudentDetailActivity detail = Robolectric.buildActivity(StudentDetailActivity.class, intent).setup().get();
        View d = detail.getWindow().getDecorView();
        StandInSession.waitUntil("the student", () -> text(d, R.id.tv_name).equals("孙晓雯"));
        assertEquals("女", text(d, R.id.tv_sex));
        assertEquals("科目三", text(d, R.id.tv_subject));
        assertEquals("普通班C1", text(d, R.id.tv_pybx));
        assertEquals("当前状态：在培", text(d, R.id.tv_zaipei));
        // The training records load separately from the header fields, so the test waits for at
        // least one row.
        StandInSession.waitUntil("the records", () -> ((RecyclerView) detail.findViewById(R.id.rv_student)).getAdapter().getItemCount() > 0);
        // The trained count is compared with hasTrainedTimes from the course log endpoint; the
        // field shows a label and the number on two lines.
        JsonObject logs = call("GET", "train/course/train/courseLogs?studentSubjectId=511", null).getAsJsonObject();
        assertEquals("已培训次数\n" + logs.get("hasTrainedTimes").getAsInt(), text(d, R.id.tv_ypx));
        RecyclerView records = detail.findViewById(R.id.rv_student);
        assertTrue(texts(records, R.id.tv_comment).contains("教练点评：变道前打灯观察到位，直线行驶稍有偏移。"));
    }

    @Test
    public void detailSuspendsAndResumesTrainingAndSwitchesSprint() throws Exception {
        // Opens the detail of student 505 directly with the same extra the list passes, without
        // going through the list.
        StudentDetailActivity detail = Robolectric.buildActivity(StudentDetailActivity.class,
                new Intent(app, StudentDetailActivity.class).putExtra("studentSubjectId", "505")).setup().get();
        View d = detail.getWindow().getDecorView();
        StandInSession.waitUntil("the student", () -> text(d, R.id.tv_name).equals("杨梦瑶"));

        // Suspension asks for confirmation first; after confirming, the field shows the waiting
        // status and the stored trainStatus becomes 2.
        tap(detail.findViewById(R.id.tv_dpgq));
        assertEquals("确认将该学员待培挂起吗？", text(alert().getWindow().getDecorView(), R.id.tv_title));
        tap(alert().findViewById(R.id.btn_ok));
        StandInSession.waitUntil("suspended", () -> text(d, R.id.tv_dpgq).equals("当前状态：待培"));
        assertEquals(2, student(505).get("trainStatus").getAsInt());

        // Resuming is confirmed the same way and returns trainStatus to 1.
        tap(detail.findViewById(R.id.tv_zaipei));
        assertEquals("确认将该学员转入在培吗？", text(alert().getWindow().getDecorView(), R.id.tv_title));
        tap(alert().findViewById(R.id.btn_ok));
        StandInSession.waitUntil("back in training", () -> text(d, R.id.tv_zaipei).equals("当前状态：在培"));
        assertEquals(1, student(505).get("trainStatus").getAsInt());

        // The sprint toggle uses the view's selected state; stored isSprint follows as 1 or 0, and
        // the test ends with it off as it began.
        TextView sprint = detail.findViewById(R.id.tv_sprint);
        assertFalse(sprint.isSelected());
        tap(sprint);
        StandInSession.waitUntil("sprint on", sprint::isSelected);
        assertEquals(1, student(505).get("isSprint").getAsInt());
        tap(sprint);
        StandInSession.waitUntil("sprint off", () -> !sprint.isSelected());
        assertEquals(0, student(505).get("isSprint").getAsInt());
    }

    @Test
    public void pendingStudentsAreTakenOnOrRefused() throws Exception {
        // coach 李卫东, whose 何雨桐 and 郑凯文 chose him and wait for his answer
        signInAs("13912340020", "coach456");
        ConfirmedStudentActivity pending = Robolectric.buildActivity(ConfirmedStudentActivity.class, new Intent()).setup().get();
        RecyclerView list = pending.findViewById(R.id.rv_student);
        // Both pending students must load before any row is tapped.
        StandInSession.waitUntil("the pending students", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("何雨桐", "郑凯文"), texts(list, R.id.tv_name));
        // The type line joins licence, class type and subject with spaces.
        assertEquals("C1 普通班C1 科目二", text(row(list, R.id.tv_name, "何雨桐"), R.id.tv_type));

        // Accepting removes the row and stores status 1; isSprint is also 1 after acceptance.
        tap(row(list, R.id.tv_name, "何雨桐").findViewById(R.id.tv_zrdp));
        StandInSession.waitUntil("何雨桐 taken on", () -> texts(list, R.id.tv_name).equals(Collections.singletonList("郑凯文")));
        assertEquals("已接收该学员", Ui.toast());
        assertEquals(1, student(513).get("status").getAsInt());
        assertEquals(1, student(513).get("isSprint").getAsInt());

        // Refusing the last student empties the list, shows the no-data view and stores status 5.
        tap(row(list, R.id.tv_name, "郑凯文").findViewById(R.id.tv_jujue));
        StandInSession.waitUntil("nobody left", () -> list.getAdapter().getItemCount() == 0);
        assertEquals("已拒绝该学员", Ui.toast());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(5, student(514).get("status").getAsInt());
    }

    /** The screen as HomeFragment's student entry opens it; its first page has loaded. */
    private void open() throws Exception {
        // Built with an empty intent, and stored in screen for page() and the assertions.
        screen = Robolectric.buildActivity(StudentManageActivity.class, new Intent()).setup().get();
        View all = page(0);
        // Waits for page 0's first rows so callers start from a loaded list.
        StandInSession.waitUntil("the students", () -> list(all).getAdapter().getItemCount() > 0);
    }

    /** The page at tab pos, selected the way the user taps its tab, once its students are there. */
    private View page(int pos) throws Exception {
        // Selecting the tab is how the user switches pages; the pager then creates or shows the
        // matching fragment.
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        tabs.getTabAt(pos).select();
        // Idling the main looper runs the pending fragment transactions, so the page's view exists
        // before the search below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by their "pos" argument; a fragment without a view yet is
            // skipped.
            if (f instanceof StudentManageFragment && f.getArguments().getInt("pos") == pos && f.getView() != null) {
                View v = f.getView();
                // Returns only once the page has rows, so a page with no students waits out the
                // timeout instead of returning.
                StandInSession.waitUntil("page " + pos + "'s students", () -> list(v).getAdapter() != null && list(v).getAdapter().getItemCount() > 0);
                return v;
            }
        }
        // Reached when no created fragment carries the requested position.
        throw new AssertionError("no page " + pos);
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.rv_student);
    }

    /** The names on the stand-in's student management list for chooseStatus ("4" all, 1, 2, 3). */
    private static List<String> managed(String chooseStatus) throws Exception {
        // No extra filters: the body holds only the status and the page request.
        return managed(chooseStatus, "");
    }

    /**
     * filters is raw JSON spliced right after chooseStatus, so it must start with a comma; one
     * page of 100 records is read, so names beyond the hundredth are not returned.
     */
    private static List<String> managed(String chooseStatus, String filters) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement s : call("POST", "train/student_subject/studentManage/list",
                "{\"chooseStatus\":\"" + chooseStatus + "\"" + filters + ",\"page\":{\"current\":1,\"size\":100}}").getAsJsonObject().getAsJsonArray("records")) {
            out.add(s.getAsJsonObject().get("studentName").getAsString());
        }
        return out;
    }

    private static JsonObject student(int studentSubjectId) throws Exception {
        // Reads the stored record of one student-subject, whose trainStatus, status and isSprint
        // the tests check.
        return call("GET", "train/student_subject/studentSubjectInfo/" + studentSubjectId, null).getAsJsonObject();
    }

    private static JsonObject coach() throws Exception {
        // Details of the signed-in coach, including the sprint start and end times.
        return call("GET", "sys/coach/coachDetail", null).getAsJsonObject();
    }
}
