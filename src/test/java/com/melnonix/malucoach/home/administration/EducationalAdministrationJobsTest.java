/*
 * Builds EducationalAdministrationActivity after StandInSession.signIn and checks its two tabs.
 * These are the released-courses class types and, on the student tab, the in-training list and its
 * search. Fragments swap and lists load asynchronously. The tests therefore idle the main looper
 * before looking up child fragments or lists, and poll with StandInSession.waitUntil before
 * reading rows. The activity controller is kept so that close() can destroy the screen after each
 * test.
 */
package com.melnonix.malucoach.home.administration;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.fragment.administration.StudentManagementFragment;
import com.melnonix.malucoach.home.student.determined.ToBeDeterminedFragment2;
import com.xw.repo.XEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.melnonix.malucoach.Ui.count;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.texts;
import static com.melnonix.malucoach.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Educational administration (EducationalAdministrationActivity with the released-courses and
 * student-management tabs) against the backend stand-in, signed in as the seed coach 王建国.
 */
@RunWith(RobolectricTestRunner.class)
public class EducationalAdministrationJobsTest {
    private ActivityController<EducationalAdministrationActivity> controller;
    private EducationalAdministrationActivity screen;

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
        // The controller is kept, not just the activity, so close() can call destroy() on it.
        controller = Robolectric.buildActivity(EducationalAdministrationActivity.class, new Intent()).setup();
        screen = controller.get();
    }

    /** Closes the screen, so its lists stop listening for search and reload events. */
    @After
    public void close() {
        controller.destroy();
    }

    @Test
    public void opensOnTheReleasedCoursesClassTypes() throws Exception {
        RecyclerView types = screen.findViewById(R.id.recycler_class);
        // Class types load from the server; the seed's three must be among them.
        StandInSession.waitUntil("the class types", () -> count(types) > 0);
        assertTrue(texts(types, R.id.text_course_type).containsAll(Arrays.asList("普通班C1", "VIP一对一班", "自动挡速成班")));
    }

    @Test
    public void studentTabsListAndSearchTheShownTab() throws Exception {
        // The radio replaces the fragment in R.id.linear with the student tab.
        tap(screen.findViewById(R.id.radio_my_class_schedule));
        Fragment students = screen.getSupportFragmentManager().findFragmentById(R.id.linear);
        assertTrue(students instanceof StudentManagementFragment);
        // Runs pending main-thread work, such as fragment transactions, so the student fragment's
        // child is in place before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(students.getChildFragmentManager().findFragmentById(R.id.linear) instanceof ToBeDeterminedFragment2);

        View page = students.getView();
        tap(page.findViewById(R.id.radio_in_training));
        RecyclerView training = list(page);
        // Polls until the three seed students in training are listed.
        StandInSession.waitUntil("those in training", () -> names(training).containsAll(Arrays.asList("刘子豪", "陈思远", "孙晓雯")));

        XEditText search = page.findViewById(R.id.search_edit);
        // An empty search is refused with a toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入想要搜索的内容", toast());
        search.setText("孙");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching "孙" narrows the list to exactly one name.
        StandInSession.waitUntil("only 孙晓雯", () -> names(training).equals(Collections.singletonList("孙晓雯")));
        // text_right clears the search, and the list grows back past one name.
        tap(page.findViewById(R.id.text_right));
        StandInSession.waitUntil("all again", () -> names(training).size() > 1);
    }

    private static RecyclerView list(View page) {
        // Idling first lets the tab tapped just before put its list fragment in place.
        shadowOf(Looper.getMainLooper()).idle();
        return page.findViewById(R.id.linear).findViewById(R.id.recycler_view);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = texts(list, R.id.text_name);
        // remove(Object) drops only the first "全部" entry, leaving just the student names for
        // comparison.
        names.remove("全部");
        return names;
    }
}
