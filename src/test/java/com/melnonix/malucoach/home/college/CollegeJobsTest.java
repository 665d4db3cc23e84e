/*
 * Checks the academy screens under Robolectric: CollegeActivity's class-type tabs and grid, the
 * details page opened by a grid tap, a WebActivity fed with a dictionary entry fetched through
 * ApiService, and the RoadTypeActivity list. Asynchronous loads are awaited with
 * StandInSession.waitUntil, while after each tab switch the main looper is idled so queued work
 * runs before the grid is read. The answer helper turns the callback API into a value held in an
 * AtomicReference, which the test then polls.
 */
package com.melnonix.malucoach.home.college;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.bean.resp.DataCodeResp;
import com.melnonix.malucoach.home.college.roadtype.RoadTypeActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.main.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import static com.melnonix.malucoach.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The academy (CollegeActivity, which nothing in the app opens) with its class types from the
 * stand-in and the pages it opens (ClassDetailsActivity, WebActivity), and the sample route-type
 * list (RoadTypeActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class CollegeJobsTest {

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void academyTabsShowTheClassTypesAndAClassOpensItsDetails() throws Exception {
        CollegeActivity academy = Robolectric.buildActivity(CollegeActivity.class).setup().get();
        TabLayout tabs = academy.findViewById(R.id.tab_view);
        RecyclerView grid = academy.findViewById(R.id.recycler_list);
        // Waits for both tabs and the first grid rows together; the grid first shows the classes
        // of the initially selected tab.
        StandInSession.waitUntil("class types", () -> tabs.getTabCount() == 2 && Ui.count(grid) > 0);
        assertEquals("普通班", tabs.getTabAt(1).getText().toString());
        assertEquals(Arrays.asList("VIP一对一班", "自动挡速成班"), Ui.texts(grid, R.id.text_className));
        tabs.selectTab(tabs.getTabAt(1));
        // Runs the tasks queued on the main looper so the grid reflects the newly selected tab
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("普通班C1"), Ui.texts(grid, R.id.text_className));
        // Goes back to tab 0 so that grid child 0, tapped below, is the first class of that tab.
        tabs.selectTab(tabs.getTabAt(0));
        shadowOf(Looper.getMainLooper()).idle();

        Ui.tap(grid.getChildAt(0));
        Intent open = Ui.started(academy);
        assertEquals(ClassDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The details screen is built only from the captured intent, so its extras must carry
        // everything the assertions below read.
        ClassDetailsActivity details = Robolectric.buildActivity(ClassDetailsActivity.class, open).setup().get();
        assertEquals("VIP一对一班", text(details, R.id.text_name));
        assertEquals("金陵驾校", text(details, R.id.text_school));
        assertEquals("班型介绍：随到随学，周末可约。", text(details, R.id.text_introduction_info));
        assertEquals("共36课时", text(details, R.id.text_class_hours));
        assertEquals("18-60", text(details, R.id.text_age));
        assertEquals("专车接送、一人一车", text(details, R.id.text_special_service));
    }

    @Test
    public void webPageShowsTheOperationGuideFromTheDictionary() throws Exception {
        AtomicReference<DataCodeResp> guide = new AtomicReference<>();
        // The request uses the ApiService singleton with the application context; if the request
        // fails, onError throws an AssertionError with the message instead of leaving the holder
        // empty.
        ApiService.getInstance().getCode(RuntimeEnvironment.getApplication(), "GUIDE_TO_USE_APP", answer(guide));
        StandInSession.waitUntil("guide", () -> guide.get() != null);

        // The page receives the title and the guide's remark as extras, with open_activity set to
        // -1.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("open_activity", -1)
                .putExtra("title", "操作指南").putExtra("content", guide.get().getRemark())).setup().get();
        assertEquals("操作指南", text(page, R.id.tv_title));
        // Robolectric's shadow WebView records the last loadDataWithBaseURL call, so the check
        // sees the HTML handed to the view, not any rendering of it.
        String html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("在“课程”中发布可约时段"));
    }

    @Test
    public void roadTypeListShowsItsSampleRoutes() {
        RoadTypeActivity screen = Robolectric.buildActivity(RoadTypeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_sort);
        // No wait is used: all 15 routes are expected right after setup, and index 14 is the last
        // of them.
        assertEquals(15, Ui.count(list));
        assertEquals("天鹅湖——紫蓬山", Ui.texts(list, R.id.text_route).get(14));
    }

    /**
     * Adapts the success/fault callback into a holder: onSuccess stores the result for a polling
     * wait, and onError throws an AssertionError carrying the message.
     */
    private static <T> OnSuccessAndFaultListener<T> answer(AtomicReference<T> into) {
        return new OnSuccessAndFaultListener<T>() {
            @Override
            public void onSuccess(T result) {
                into.set(result);
            }

            @Override
            public void onError(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        };
    }
}
