/*
 * Robolectric tests of the student management screen, driven against the backend that
 * StandInSession signs into. A fresh StudentManagementActivity is built before each test and
 * destroyed after it, and tab taps the radio button for a tab, then waits for that tab's list.
 * Rows are read by text through the Ui helpers, and names strips the batch row from the waiting
 * and training lists. Detail screens are built from the intent the management screen started for
 * result, so a change made there shows up when a tab is opened again. Tests that move a student
 * between lists move the student back, so the seeded lists stay as later tests expect.
 */
package com.melnonix.malucoach.home.student;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.home.student.totalnumber.detail.TotalNumberDetailActivity;
import com.melnonix.malucoach.home.student.training.detail.InTrainingDetailActivity;
import com.xw.repo.XEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.melnonix.malucoach.Ui.count;
import static com.melnonix.malucoach.Ui.dialog;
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
 * Student management against the backend stand-in, signed in as the seed coach 王建国:
 * 李明轩 and 张雨涵 wait for his decision, 赵浩然 and 黄欣怡 wait for training, 刘子豪, 陈思远, 杨梦瑶 and 孙晓雯
 * are in training. Tests that move a student between waiting and training move it back.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentJobsTest {
    /**
     * The chat screen is started through the application, so its intent is read from the
     * application's shadow rather than from the detail activity's.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so that close can destroy the same activity the test used.
     */
    private ActivityController<StudentManagementActivity> controller;
    private StudentManagementActivity screen;

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
        // Built with an empty Intent, so the screen opens on its default tab, the list of students
        // awaiting a decision.
        controller = Robolectric.buildActivity(StudentManagementActivity.class, new Intent()).setup();
        screen = controller.get();
    }

    /** Closes the screen, so its lists stop listening for search and reload events. */
    @After
    public void close() {
        controller.destroy();
    }

    @Test
    public void toBeDeterminedListsNewStudentsAndAgreeOrRejectDecidesThem() throws Exception {
        // No tab is tapped: the default list is the decision list, which holds two seeded
        // students.
        RecyclerView list = list();
        StandInSession.waitUntil("the students to decide", () -> count(list) == 2);
        assertEquals(Arrays.asList("学员：李明轩", "学员：张雨涵"), texts(list, R.id.text_name));
        assertEquals(Arrays.asList("科目：二", "科目：三"), texts(list, R.id.text_subject));

        // Each row carries its own agree and reject controls; the row is found by its name text,
        // not by position.
        tap(row(list, R.id.text_name, "学员：李明轩").findViewById(R.id.text_agreed));
        // The wait has to end on the exact remaining list, since the row vanishes only after the
        // server answers and the list reloads.
        StandInSession.waitUntil("the list without 李明轩", () -> texts(list, R.id.text_name).equals(Collections.singletonList("学员：张雨涵")));
        tap(row(list, R.id.text_name, "学员：张雨涵").findViewById(R.id.text_rejected));
        StandInSession.waitUntil("an empty list", () -> count(list) == 0);

        // agreed: now in training; rejected: in no list
        assertTrue(names(tab(R.id.radio_in_training)).contains("李明轩"));
        assertFalse(names(tab(R.id.radio_total_number)).contains("张雨涵"));
    }

    @Test
    public void waitingAndInTrainingListsStartWithTheBatchRow() throws Exception {
        // radio_sleep is the waiting tab.
        RecyclerView waiting = tab(R.id.radio_sleep);
        // Row 0 is a batch row: its name cell shows the select-all label and its subject cell the
        // batch action.
        assertEquals("全部", texts(waiting, R.id.text_name).get(0));
        assertEquals("批量转在培", texts(waiting, R.id.text_subject).get(0));
        assertTrue(names(waiting).containsAll(Arrays.asList("赵浩然", "黄欣怡")));

        RecyclerView training = tab(R.id.radio_in_training);
        assertEquals("批量转休眠", texts(training, R.id.text_subject).get(0));
        assertTrue(names(training).containsAll(Arrays.asList("刘子豪", "陈思远", "杨梦瑶", "孙晓雯")));
        assertFalse(names(training).contains("赵浩然"));
    }

    @Test
    public void batchMovesTheSelectedStudentsToTrainingAndBack() throws Exception {
        RecyclerView waiting = tab(R.id.radio_sleep);
        // With nothing selected, the batch action refuses and shows a toast instead of calling the
        // server.
        tap(row(waiting, R.id.text_name, "全部").findViewById(R.id.text_subject));
        assertEquals("请选择需要转换的学员", toast());

        // iv_sel marks a single row as selected for the batch move.
        tap(row(waiting, R.id.text_name, "赵浩然").findViewById(R.id.iv_sel));
        tap(row(waiting, R.id.text_name, "全部").findViewById(R.id.text_subject));
        // count above 1 also demands a student row after the batch row, so the wait cannot end on
        // a list that is briefly empty during its reload.
        StandInSession.waitUntil("赵浩然 gone from waiting", () -> !names(waiting).contains("赵浩然") && count(waiting) > 1);
        assertEquals("转换成功", toast());
        assertTrue(names(waiting).contains("黄欣怡"));

        // The same student is moved back from the training tab, restoring the seeded waiting list.
        RecyclerView training = tab(R.id.radio_in_training);
        assertTrue(names(training).contains("赵浩然"));
        tap(row(training, R.id.text_name, "赵浩然").findViewById(R.id.iv_sel));
        tap(row(training, R.id.text_name, "全部").findViewById(R.id.text_subject));
        StandInSession.waitUntil("赵浩然 gone from training", () -> !names(training).contains("赵浩然") && count(training) > 1);
        assertTrue(names(tab(R.id.radio_sleep)).contains("赵浩然"));
    }

    @Test
    public void totalShowsCountsAndFiltersBySubject() throws Exception {
        RecyclerView all = tab(R.id.radio_total_number);
        TextView total = screen.findViewById(R.id.text_students_total_number);
        // the count matches the rows listed (all subjects, statuses to decide, waiting, training and passed)
        StandInSession.waitUntil("the counts", () -> ("学员总数：" + count(all) + "人").equals(text(total)));
        assertTrue(names(all).containsAll(Arrays.asList("刘子豪", "赵浩然", "周俊杰")));

        // linear_two is the subject-two filter.
        tap(screen.findViewById(R.id.linear_two));
        // The wait ends once a student outside subject two has dropped out and some rows remain.
        StandInSession.waitUntil("subject two only", () -> count(all) > 0 && !names(all).contains("陈思远"));
        // nCopies builds the list the subjects must equal, which proves that every row, not just
        // the first, is subject two.
        assertEquals(Collections.nCopies(count(all), "科目二"), texts(all, R.id.text_subject));
        // The subject-two tally starts with 共N人 for the rows listed.
        assertTrue(text(screen, R.id.text_total_number_two).startsWith("共" + count(all) + "人"));
    }

    @Test
    public void searchNarrowsTheShownTabAndCancelShowsAllAgain() throws Exception {
        RecyclerView training = tab(R.id.radio_in_training);
        XEditText search = screen.findViewById(R.id.search_edit);

        // Searching with an empty box only shows a toast and sends no request.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入想要搜索的内容", toast());

        // Matching by part of a name narrows the training tab to a single student.
        search.setText("陈");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInSession.waitUntil("only 陈思远", () -> names(training).equals(Collections.singletonList("陈思远")));

        // The same box also matches on phone number.
        search.setText("13900000006");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInSession.waitUntil("only 杨梦瑶 by phone", () -> names(training).equals(Collections.singletonList("杨梦瑶")));

        // text_right cancels the search: it clears the box and reloads the full list.
        tap(screen.findViewById(R.id.text_right));
        assertEquals("", search.getText().toString());
        // At least the four seeded students; the check is a minimum in case others have been moved
        // into training.
        StandInSession.waitUntil("all again", () -> names(training).size() >= 4);
    }

    @Test
    public void detailSwitchMovesTheStudentOutOfTrainingAndBack() throws Exception {
        InTrainingDetailActivity detail = openDetail(tab(R.id.radio_in_training), "杨梦瑶");
        assertEquals("杨梦瑶", text(detail, R.id.text_surname));
        assertEquals("科目二", text(detail, R.id.text_subject));
        assertEquals("C2", text(detail, R.id.text_training_type));
        assertEquals("培训中", text(detail, R.id.text_current_status));
        // A checked switch means the student is in training.
        Switch on = detail.findViewById(R.id.switch_on);
        assertTrue(on.isChecked());

        // Toggling it moves her to waiting and closes the detail screen, which the wait checks
        // through isFinishing.
        tap(on);
        StandInSession.waitUntil("the screen closed", detail::isFinishing);
        RecyclerView waiting = tab(R.id.radio_sleep);
        assertTrue(names(waiting).contains("杨梦瑶"));

        detail = openDetail(waiting, "杨梦瑶");
        // Opened from the waiting tab, the same detail screen shows the waiting status, and its
        // switch moves her back.
        assertEquals("待培训", text(detail, R.id.text_current_status));
        tap(detail.findViewById(R.id.switch_on));
        StandInSession.waitUntil("the screen closed", detail::isFinishing);
        // the waiting list heard the detail screen (event 4) and reloaded without her
        StandInSession.waitUntil("杨梦瑶 gone from waiting", () -> !names(waiting).contains("杨梦瑶"));
        assertTrue(names(tab(R.id.radio_in_training)).contains("杨梦瑶"));
    }

    @Test
    public void detailOpensThePrivateChatAndCallsAfterConfirming() throws Exception {
        InTrainingDetailActivity detail = openDetail(tab(R.id.radio_in_training), "陈思远");
        tap(detail.findViewById(R.id.rel_online_consultation));
        // The chat is opened by a URI whose last path segment names the conversation kind, with
        // the target id and title as query parameters.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("private", chat.getData().getLastPathSegment());
        assertEquals("10005", chat.getData().getQueryParameter("targetId"));
        assertEquals("陈思远", chat.getData().getQueryParameter("title"));

        // Granting CALL_PHONE beforehand makes the tap show the confirm dialog rather than a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(detail.findViewById(R.id.rel_phone));
        // The dialog's decor view is searched like any layout, for its title and number.
        View call = dialog().getWindow().getDecorView();
        assertEquals("拨打电话", text(call, R.id.tv_title));
        assertEquals("13900000005", text(call, R.id.textView55));
        // Confirming starts ACTION_DIAL with a tel: URI, so the dialer opens without the call
        // being placed.
        tap(call.findViewById(R.id.btn_ok));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000005", dial.getDataString());
    }

    @Test
    public void totalNumberDetailShowsItsRows() {
        // Built with an empty Intent and no list row behind it, the screen must still show its
        // title and both contact rows.
        TotalNumberDetailActivity detail = Robolectric.buildActivity(TotalNumberDetailActivity.class, new Intent()).setup().get();
        assertEquals("学员管理", text(detail.getSupportActionBar().getCustomView(), R.id.text_info));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rel_phone).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rel_online_consultation).getVisibility());
    }

    private RecyclerView list() {
        // Idling the main looper first runs posted work, so the view tree searched below is
        // current.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The shown tab's list is recycler_view under R.id.linear; when that is absent, the
        // screen's recycler_list is used instead.
        return screen.findViewById(R.id.linear).findViewById(R.id.recycler_view) != null
                ? (RecyclerView) screen.findViewById(R.id.linear).findViewById(R.id.recycler_view)
                : (RecyclerView) screen.findViewById(R.id.recycler_list);
    }

    /** Checks the tab and waits for its list to arrive. */
    private RecyclerView tab(int id) throws Exception {
        // Tapping the radio button switches the tab, which loads its list.
        tap(screen.findViewById(id));
        RecyclerView list = list();
        // More than one row: in the waiting and training tabs row 0 is the batch row, so at least
        // one student must have arrived.
        StandInSession.waitUntil("the list of the tab", () -> count(list) > 1);
        return list;
    }

    /** The student names of a list, without the waiting / training lists' batch row. */
    private static List<String> names(RecyclerView list) {
        List<String> names = texts(list, R.id.text_name);
        // remove(Object) drops only the first occurrence, the batch row; lists without one are
        // returned unchanged.
        names.remove("全部");
        return names;
    }

    private InTrainingDetailActivity openDetail(RecyclerView list, String name) {
        // Tapping a row starts the detail screen for result with request code 100, and its intent
        // is used to build that screen.
        tap(row(list, R.id.text_name, name));
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(100, open.requestCode);
        return Robolectric.buildActivity(InTrainingDetailActivity.class, open.intent).setup().get();
    }
}
