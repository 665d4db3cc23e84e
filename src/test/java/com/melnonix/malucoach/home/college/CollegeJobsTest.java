package com.melnonix.malucoach.home.college;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.bean.resp.DataCodeResp;
import com.melnonix.malucoach.bean.resp.QueryOptimizationCombosResp;
import com.melnonix.malucoach.bean.resp.QueryOptimizationResp;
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

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.melnonix.malucoach.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The academy's pages that CollegeActivity opens (ClassDetailsActivity, WebActivity), given what it
 * reads from the stand-in, and the sample route-type list (RoadTypeActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class CollegeJobsTest {

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void classDetailsShowThePreferredClassType() throws Exception {
        AtomicReference<List<QueryOptimizationResp>> types = new AtomicReference<>();
        ApiService.getInstance().getQueryOptimization(RuntimeEnvironment.getApplication(), "", answer(types));
        StandInSession.waitUntil("class types", () -> types.get() != null);
        QueryOptimizationCombosResp vip = types.get().get(0).getCombos().get(0);

        ClassDetailsActivity details = Robolectric.buildActivity(ClassDetailsActivity.class,
                new Intent().putExtra("preferred_class", vip)).setup().get();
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
        ApiService.getInstance().getCode(RuntimeEnvironment.getApplication(), "GUIDE_TO_USE_APP", answer(guide));
        StandInSession.waitUntil("guide", () -> guide.get() != null);

        WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("open_activity", -1)
                .putExtra("title", "操作指南").putExtra("content", guide.get().getRemark())).setup().get();
        assertEquals("操作指南", text(page, R.id.tv_title));
        String html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("在“课程”中发布可约时段"));
    }

    @Test
    public void roadTypeListShowsItsSampleRoutes() {
        RoadTypeActivity screen = Robolectric.buildActivity(RoadTypeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_sort);
        assertEquals(15, Ui.count(list));
        assertEquals("天鹅湖——紫蓬山", Ui.texts(list, R.id.text_route).get(14));
    }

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
