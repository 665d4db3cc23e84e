/*
 * Tests the income and enrollment screens against seed data dated relative to today, so expected
 * values are worked out from the clock on each run rather than fixed. Income is checked as a
 * total, per fee type, and through the nested detail list of one type. The month picker is checked
 * by summing the seed incomes that fall in the current month. Enrollment switches between three
 * tabs, with list() idling the main looper before each lookup so the switch has landed. Money text
 * is parsed by money().
 */
package com.melnonix.malucoach.mine;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.mine.enrollment.EnrollmentActivity;
import com.melnonix.malucoach.mine.income.MyIncomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Mine: income (stats by fee type, detail of a type, month picker) and enrollment (month, ranking, my referrals). */
@RunWith(RobolectricTestRunner.class)
public class IncomeAndEnrollmentTest {

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void incomeOfTodayByFeeTypeOpensTheDetailOfAType() throws Exception {
        MyIncomeActivity activity = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.tv_price);
        RecyclerView list = activity.findViewById(R.id.recycler_road);
        // The total starts empty and is filled once today's income arrives, so empty text means it
        // has not loaded yet.
        StandInSession.waitUntil("today's income", () -> !total.getText().toString().isEmpty());
        assertEquals(80, money(total.getText().toString()), 0.001);
        assertEquals(Arrays.asList("教学费", "带单费", "陪考费"), Ui.texts(list, R.id.tv_title));
        List<Double> fees = new ArrayList<>();
        for (String fee : Ui.texts(list, R.id.tv_price)) fees.add(money(fee));
        // Only the first fee type earned anything today; the other two are still listed, with
        // zero.
        assertEquals(Arrays.asList(80.0, 0.0, 0.0), fees);

        // The arrow expands the first type in place, filling a list nested in its row rather than
        // opening a screen.
        Ui.rows(list).get(0).findViewById(R.id.iv_start).performClick();
        StandInSession.waitUntil("detail", () -> {
            RecyclerView detail = Ui.rows(list).get(0).findViewById(R.id.recycler_road2);
            return detail.getAdapter().getItemCount() == 1;
        });
        // The nested list is looked up again from the outer row, since the one found inside the
        // wait lambda is local to it.
        View row = Ui.rows((RecyclerView) Ui.rows(list).get(0).findViewById(R.id.recycler_road2)).get(0);
        assertEquals("刘子豪", Ui.text(row, R.id.tv_name));
        assertEquals(LocalDate.now() + " 09:00:00", Ui.text(row, R.id.tv_time));
        assertEquals(80, money(Ui.text(row, R.id.tv_price)), 0.001);
    }

    @Test
    public void pickedMonthShowsThatMonthsTotal() throws Exception {
        MyIncomeActivity activity = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.tv_price);
        StandInSession.waitUntil("today's income", () -> !total.getText().toString().isEmpty());

        int month = LocalDate.now().getMonthValue();
        activity.findViewById(R.id.tv_month).performClick();
        // Picking the current month keeps the expected sum computable from the seed list below.
        Ui.pick(month);
        assertEquals(month + "月", ((TextView) activity.findViewById(R.id.tv_month)).getText().toString());
        // Seed incomes of the coach: days ago -> amount.
        int[][] incomes = {{7, 80}, {6, 200}, {2, 100}, {1, 80}, {0, 80}, {28, 300}, {16, 300}, {10, 150}};
        double expected = 0;
        // Only seeds dated in the current month count. On the 5th of a month, for example, the
        // entries 7, 6, 28, 16 and 10 days back fall in the month before, leaving 100 + 80 + 80 =
        // 260.
        for (int[] income : incomes) if (thisMonth(income[0])) expected += income[1];
        // The lambda needs an effectively final copy, because expected changes in the loop; the
        // sums are whole numbers, so the exact double comparison holds.
        double want = expected;
        StandInSession.waitUntil("month total " + want, () -> money(total.getText().toString()) == want);
    }

    @Test
    public void enrollmentTabsShowMonthRankingAndMyReferrals() throws Exception {
        EnrollmentActivity activity = Robolectric.buildActivity(EnrollmentActivity.class).setup().get();
        // Seed referrals of the coach, newest first: name, days ago.
        Object[][] referrals = {{"钱思琪", 1}, {"杨梦瑶", 16}, {"孙晓雯", 22}, {"陈思远", 28}};
        List<String> thisMonth = new ArrayList<>();
        // Keeps, in seed order (newest first), the names dated in the current month; on the 10th
        // of a month only the one from a day ago remains.
        for (Object[] r : referrals) if (thisMonth((Integer) r[1])) thisMonth.add((String) r[0]);
        // On the first day of a month even yesterday's referral falls in the month before, the
        // list is empty, and the screen reports end of data with a toast instead.
        if (thisMonth.isEmpty()) {
            StandInSession.waitUntil("no referral this month", () -> "数据全部加载完毕".equals(Ui.toast()));
        } else {
            StandInSession.waitUntil("this month's referrals", () -> thisMonth.equals(Ui.texts(list(activity), R.id.text_user_name)));
        }

        activity.findViewById(R.id.radio_enrollment_ranking).performClick();
        // The ranking tab lists coaches by referral count, rank 1 first.
        StandInSession.waitUntil("ranking", () -> Ui.texts(list(activity), R.id.text_user_name).equals(Arrays.asList("王建国", "李卫东")));
        assertEquals(Arrays.asList("4", "2"), Ui.texts(list(activity), R.id.text_number));
        assertEquals(Arrays.asList("1", "2"), Ui.texts(list(activity), R.id.text_ranking));

        activity.findViewById(R.id.radio_my_enrollment).performClick();
        // This tab shows all four seed referrals whatever their month, newest first.
        StandInSession.waitUntil("my referrals", () -> Ui.texts(list(activity), R.id.text_user_name)
                .equals(Arrays.asList("钱思琪", "杨梦瑶", "孙晓雯", "陈思远")));
        assertEquals(LocalDate.now().minusDays(1).toString(), Ui.texts(list(activity), R.id.text_log_date).get(0));
        for (String fee : Ui.texts(list(activity), R.id.text_marketing_fee)) assertEquals(300, money(fee), 0.001);
    }

    private static RecyclerView list(EnrollmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.linear).findViewById(R.id.recycler_enrollment);
    }

    private static boolean thisMonth(int daysAgo) {
        return YearMonth.from(LocalDate.now().minusDays(daysAgo)).equals(YearMonth.now());
    }

    /**
     * Strips currency signs and units before parsing, so, for example, ¥80.00 gives 80.0; text
     * with no digits leaves an empty string and parseDouble throws.
     */
    private static double money(String text) {
        return Double.parseDouble(text.replaceAll("[^0-9.]", ""));
    }
}
