/*
 * Checks the exam results fragment under Robolectric with native graphics so its pie chart draws
 * real pixels. The setup signs in and hosts the fragment through Ui.host. It waits for the default
 * load and then sets the start and end dates with pickDate. It waits until the count shows five
 * exams. The tests then read the counts, rates and rows, change the subject tab, pass filter or
 * date, and draw the chart to a bitmap to test pixel colours.
 */
package com.melnonix.malucoach.lt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.lt.AAChartCoreLib.AAChartCreator.AAChartView;
import com.melnonix.malucoach.lt.fragment.home.TestResultFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import static com.melnonix.malucoach.Ui.host;
import static com.melnonix.malucoach.Ui.pick;
import static com.melnonix.malucoach.Ui.pickDate;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static org.junit.Assert.assertEquals;

/**
 * Exam results (TestResultFragment; nothing in the app hosts it, so a plain activity does), signed in as
 * the seed coach, over the 70 days up to today: 周俊杰 passed subjects two and three, 陈思远 passed subject
 * two, 刘子豪 failed subject two and 赵浩然 subject three.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestResultFragmentTest {
    /**
     * Captured once, so every date picked in the class is computed from the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * The hosted fragment's view, read by every test.
     */
    private View page;

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
        page = host(new TestResultFragment()).getView();
        // Waits for the default load before picking dates, so the later assertions follow a
        // settled screen.
        StandInSession.waitUntil("this month's results", () -> text(page, R.id.tv_ckrs).length() > 0);
        // The start date is picked first, then the end date, each through its own picker.
        tap(page.findViewById(R.id.tv_pxrq));
        pickDate(TODAY.minusDays(70));
        tap(page.findViewById(R.id.tv_jsrq));
        pickDate(TODAY);
        // The tests assume all five exams fall in this range; until the count reads 5 the range's
        // answer is not in.
        StandInSession.waitUntil("the range's results", () -> text(page, R.id.tv_ckrs).equals("5"));
    }

    @Test
    public void resultsOfTheRangeWithPassRateAndPie() {
        // Five exams split as three subject-two and two subject-three; three passed, so 3 of 5 is
        // 60% and 2 of 5 is 40%.
        assertEquals("考试学员总数\n5", text(page, R.id.tv_zs));
        assertEquals("科二考试学员\n3", text(page, R.id.tv_ke));
        assertEquals("科三考试学员\n2", text(page, R.id.tv_ks));
        assertEquals("通过率60%（3人）", text(page, R.id.tv_tgl));
        assertEquals("未通过率40%（2人）", text(page, R.id.tv_wtg));
        RecyclerView list = page.findViewById(R.id.rv_student);
        // One student appears twice, once for each subject, so rows are exams rather than
        // students.
        assertEquals(Arrays.asList("周俊杰", "赵浩然", "刘子豪", "陈思远", "周俊杰"), texts(list, R.id.tv_name));

        // the pie: passed (#3978FF) from twelve o'clock clockwise over 60 %, then not passed (#65B5FF)
        AAChartView chart = page.findViewById(R.id.AAChartView);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_chart).getVisibility());
        // Measuring and laying out by hand gives the chart a 600 by 600 size, since nothing
        // attaches it to a window for drawing.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 600);
        Bitmap drawn = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(drawn));
        // The centre is at 300,300; 60% of 360 degrees is 216, so a point just right of twelve
        // o'clock lies in the passed slice and one just left of it lies in the failed slice that
        // ends the circle.
        assertEquals(Color.parseColor("#3978FF"), drawn.getPixel(320, 280));
        assertEquals(Color.parseColor("#65B5FF"), drawn.getPixel(280, 280));
    }

    @Test
    public void subjectTabAndPassFilterNarrowTheResults() throws Exception {
        // Tapping the subject-two count switches the results to that subject and reloads.
        tap(page.findViewById(R.id.tv_ke));
        StandInSession.waitUntil("subject two", () -> text(page, R.id.tv_ckrs).equals("3"));
        // whole percent, rounded down: 2 of 3 passed
        assertEquals("通过率66%（2人）", text(page, R.id.tv_tgl));
        // One of three is 33.3%, shown as 33, so the two rates add up to 99 rather than 100.
        assertEquals("未通过率33%（1人）", text(page, R.id.tv_wtg));

        tap(page.findViewById(R.id.tv_qbks));
        // Option 2 of the pass filter shows only failed exams, as the filter label asserts below.
        pick(2);
        RecyclerView list = page.findViewById(R.id.rv_student);
        StandInSession.waitUntil("the failed only", () -> texts(list, R.id.tv_name).equals(Collections.singletonList("刘子豪")));
        assertEquals("未通过", text(page, R.id.tv_qbks));
        // The single failed row shows its score with a unit suffix.
        assertEquals("70分", text(list.getChildAt(0), R.id.tv_fen));
    }

    @Test
    public void aRangeWithoutExamsShowsNoPie() throws Exception {
        tap(page.findViewById(R.id.tv_pxrq));
        // A start date after the end date (today) leaves a range with no exams.
        pickDate(TODAY.plusDays(1));
        StandInSession.waitUntil("no exams", () -> text(page, R.id.tv_ckrs).equals("0"));
        assertEquals("通过率0%（0人）", text(page, R.id.tv_tgl));
        assertEquals("未通过率0%（0人）", text(page, R.id.tv_wtg));
        // With no results the placeholder image replaces the chart and both rates show 0% of 0
        // students.
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_chart).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.AAChartView).getVisibility());
    }
}
