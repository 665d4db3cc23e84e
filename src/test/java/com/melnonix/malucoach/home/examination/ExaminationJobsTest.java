/*
 * Drives ExaminationActivity through its booked-list, results and statistics tabs under
 * Robolectric after StandInSession.signIn, checking rows, month and subject filters, result counts
 * and pie slices against seeded exams. Answers arrive asynchronously, so every check polls with
 * StandInSession.waitUntil. Before a tab's filters are used, allAnswered drains the OkHttp
 * dispatcher behind ApiRequest's Retrofit client so that a late first answer cannot overwrite a
 * filtered list. Every expected date is relative to today, so month filters are computed with
 * YearMonth. The failure test swaps the static client for one that cannot connect and restores it
 * in a finally block.
 */
package com.melnonix.malucoach.home.examination;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static com.melnonix.malucoach.Ui.count;
import static com.melnonix.malucoach.Ui.pick;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Exam management (ExaminationActivity with the exam list, results and statistics tabs)
 * against the backend stand-in, signed in as the seed coach 王建国. Booked: 刘子豪 subject two in five days,
 * 陈思远 subject three in nine. Taken: subject two 周俊杰 (60 days ago, passed), 陈思远 (40, passed),
 * 刘子豪 (20, failed 70); subject three 周俊杰 (10, passed), 赵浩然 (15, failed).
 */
@RunWith(RobolectricTestRunner.class)
public class ExaminationJobsTest {
    /**
     * Captured once per test instance, so every expected date string and month in a test comes
     * from the same day.
     */
    private final LocalDate today = LocalDate.now();
    private ExaminationActivity screen;

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
        // setup() runs the activity through create, start and resume, so the first tab's request
        // is already sent when each test body starts.
        screen = Robolectric.buildActivity(ExaminationActivity.class, new Intent()).setup().get();
    }

    @Test
    public void examListShowsBookedExamsBySubjectAndMonth() throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycler_list);
        // Only one subject-two exam is booked, so a single row means the first answer has landed
        // and that subject two is the default filter.
        StandInSession.waitUntil("subject two's booked exams", () -> count(list) == 1);
        assertEquals(Collections.singletonList("学员：刘子豪"), texts(list, R.id.text_name));
        assertEquals("考场：南京市车管所江宁考场", texts(list, R.id.text_exam_room).get(0));
        assertEquals("日期：" + today.plusDays(5), texts(list, R.id.text_date).get(0));

        tap(screen.findViewById(R.id.text_select_subjects));
        // Option 1 switches the subject filter to subject three, as the label check below
        // confirms.
        pick(1);
        assertEquals("科目三", text(screen, R.id.text_select_subjects));
        StandInSession.waitUntil("subject three's", () -> texts(list, R.id.text_name).equals(Collections.singletonList("学员：陈思远")));

        // Both bookings lie ahead of today, five and nine days out, so a month sixty days back
        // must empty the list. The month nine days ahead brings back only the subject-three
        // booking.
        pickMonth(today.minusDays(60));
        StandInSession.waitUntil("none that month", () -> count(list) == 0);
        pickMonth(today.plusDays(9));
        StandInSession.waitUntil("陈思远's month", () -> count(list) == 1);
    }

    @Test
    public void resultsShowTheMonthsExamsWithCountsAndThePassFilter() throws Exception {
        tap(screen.findViewById(R.id.radio_exam_results_list));
        // Waits out the booked list's answer and the results tab's first load. Either could
        // otherwise arrive after the month filter and replace the list checked below.
        allAnswered();
        RecyclerView list = screen.findViewById(R.id.recycler_list);
        LocalDate failed = today.minusDays(20);
        pickMonth(failed);
        // 刘子豪 failed that month; 陈思远 passed 20 days earlier, the same month or the one before
        boolean sameMonth = YearMonth.from(failed).equals(YearMonth.from(today.minusDays(40)));
        List<String> names = new ArrayList<>(Arrays.asList("学员：刘子豪"));
        if (sameMonth) names.add("学员：陈思远");
        StandInSession.waitUntil("the month's results", () -> texts(list, R.id.text_name).equals(names));
        // n is 1 or 2, and the failed result is the one non-pass in either case. That gives a
        // passed count of n - 1 and a failed count of 1.
        int n = names.size();
        TextView total = screen.findViewById(R.id.tv_zrs);
        StandInSession.waitUntil("the counts", () -> ("考试总人数 " + n).equals(text(total)));
        assertEquals("通过人数 " + (n - 1), text(screen, R.id.tv_tgrs));
        assertEquals("未通过数 1", text(screen, R.id.tv_wtgrs));
        // The failed student's row comes first in names, and it shows the 70 score.
        assertEquals("70分", texts(list, R.id.text_grade).get(0));

        tap(screen.findViewById(R.id.text_passed));
        // Option 1 of the pass filter is "没通过", which leaves only the failed result.
        pick(1);
        assertEquals("没通过", text(screen, R.id.text_passed));
        StandInSession.waitUntil("the failed only", () -> texts(list, R.id.text_name).equals(Collections.singletonList("学员：刘子豪")));
    }

    @Test
    public void statisticsDrawTheMonthsPassRateBySubject() throws Exception {
        tap(screen.findViewById(R.id.radio_exam_statistics));
        PieChart pie = screen.findViewById(R.id.pieChart);
        // all subjects, all months: 3 of 5 passed
        StandInSession.waitUntil("the pie", () -> data(pie) != null);
        // Three passes out of five results give 60 and 40, as slices rounds them.
        assertEquals(Arrays.asList("通过 60", "未通过 40"), slices(pie));

        tap(screen.findViewById(R.id.text_select_subjects));
        pick(1);
        // Subject three has one pass and one fail among the seeded results, which gives 50 and 50.
        StandInSession.waitUntil("subject three: 1 of 2", () -> slices(pie).equals(Arrays.asList("通过 50", "未通过 50")));
        tap(screen.findViewById(R.id.text_select_subjects));
        // Returns to subject two with option 0 before narrowing to the failed result's month.
        pick(0);
        pickMonth(today.minusDays(20));
        // Subject two's pass slice is 50 when the failed result and the pass forty days back share
        // a month, and 0 when the failure is alone in it.
        StandInSession.waitUntil("subject two that month: 刘子豪 failed",
                () -> slices(pie).get(0).equals(YearMonth.from(today.minusDays(20)).equals(YearMonth.from(today.minusDays(40))) ? "通过 50" : "通过 0"));
    }

    @Test
    public void aFailedLoadMoreOnTheListsStopsTheSpinnerAndGivesThePageBack() throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycler_list);
        StandInSession.waitUntil("subject two's booked exams", () -> count(list) == 1);
        loadMoreWithTheBackendDown();
        tap(screen.findViewById(R.id.radio_exam_results_list));
        loadMoreWithTheBackendDown();
    }

    /** Load-more on the shown tab while the backend can't be reached (a closed local port). */
    private void loadMoreWithTheBackendDown() throws Exception {
        // The visible tab is the fragment in the R.id.linear container, and its "current" field is
        // checked after the failure.
        Fragment tab = screen.getSupportFragmentManager().findFragmentById(R.id.linear);
        SmartRefreshLayout refresh = screen.findViewById(R.id.smartRefresh);
        // The tab's own answers finish its spinners, so they must be in before the load-more starts.
        allAnswered();
        StandInSession.waitUntil("the tab laid out", () -> Ui.frame() && refresh.isLaidOut());
        Retrofit real = ReflectionHelpers.getStaticField(ApiRequest.class, "sRetrofit");
        // newBuilder keeps the real client's call factory and converters but changes the base URL,
        // so the load-more's request fails to connect.
        ReflectionHelpers.setStaticField(ApiRequest.class, "sRetrofit", real.newBuilder().baseUrl("https://127.0.0.1:1/").build());
        // Clears earlier toasts, so the busy-message check can only match a toast raised by this
        // failure.
        ShadowToast.reset();
        try {
            refresh.autoLoadMore();
            StandInSession.waitUntil("the busy toast", () -> Ui.frame() && "网络繁忙，请稍后再试".equals(Ui.toast()));
            // RefreshState.None means the load-more footer has finished.
            StandInSession.waitUntil("the spinner stops", () -> Ui.frame() && refresh.getState() == RefreshState.None);
        } finally {
            // Restored in finally because sRetrofit is static: a timed-out wait would otherwise
            // leave later tests in the same JVM with the unreachable client.
            ReflectionHelpers.setStaticField(ApiRequest.class, "sRetrofit", real);
        }
        // After the failed load-more, the page counter is back at 1, the page the first answer
        // loaded.
        assertEquals(1, (int) ReflectionHelpers.getField(tab, "current"));
    }

    /**
     * Waits until every call on the app's Retrofit client is answered. A tab's first answer comes in
     * late otherwise, and replaces the list that the test asked for after it.
     */
    private static void allAnswered() throws Exception {
        Retrofit retrofit = ReflectionHelpers.getStaticField(ApiRequest.class, "sRetrofit");
        // The call factory is cast to OkHttpClient to reach its Dispatcher, which counts running
        // and queued calls.
        Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        StandInSession.waitUntil("the answers", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && Ui.frame());
    }

    /** Picks the year and month in the tab's month picker. */
    private void pickMonth(LocalDate day) {
        tap(screen.findViewById(R.id.text_select_time));
        // The arguments are the year minus 1900 and the zero-based month, so a day in the fifth
        // month gives month index 4.
        pick(day.getYear() - 1900, day.getMonthValue() - 1);
        // The label reads in YearMonth's year-dash-month form.
        assertEquals(YearMonth.from(day).toString(), text(screen, R.id.text_select_time));
    }

    private static PieData data(PieChart pie) throws Exception {
        Field f = PieChart.class.getDeclaredField("data");
        // setAccessible lets the test read the field even though it is not public.
        f.setAccessible(true);
        return (PieData) f.get(pie);
    }

    /** "label value" of each slice the chart holds. */
    private static List<String> slices(PieChart pie) throws Exception {
        PieDataSet set = data(pie).getDataSet();
        assertNotNull(set);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Values are rounded to whole numbers, so a 60.0 slice labelled 通过 reads "通过 60".
            out.add(set.getEntryForIndex(i).getLabel() + " " + Math.round(set.getEntryForIndex(i).getValue()));
        }
        return out;
    }
}
