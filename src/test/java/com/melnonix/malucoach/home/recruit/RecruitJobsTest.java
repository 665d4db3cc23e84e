/*
 * Robolectric tests that drive the recruiting screens for forwardable coupons and group buys
 * against the backend that StandInSession signs into. Each test builds an activity, waits in
 * loaded until its RecyclerView has rows, then reads row texts through the Ui helpers; a screen
 * opened by a click is built from the Intent the previous activity started. Share effects are
 * checked apart from the screens: shareCount calls the Marketing endpoints directly and reads one
 * record's shareCount before and after the click. Expectations are therefore relative to what the
 * backend already held, not fixed numbers.
 */
package com.melnonix.malucoach.home.recruit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

import static com.melnonix.malucoach.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recruiting: coupons to forward (ClueCouponActivity) and who claimed them (ClueMyCouponsActivity),
 * group buys (GroupActivitiesActivity) and their members (ClueGroupRecordActivity), against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitJobsTest {
    /**
     * Expected date labels are computed from this day, for example a validity window from 15 days
     * back to 45 days ahead, so the assertions follow the current day.
     */
    private final LocalDate today = LocalDate.now();

    /** The stand-in's own view of the templates and group buys, with the share counts the screens don't show. */
    interface Marketing {
        /**
         * Both endpoints return the raw body; shareCount parses its data array itself, so no
         * response type is declared.
         */
        @GET("/app/v2/marketing/coupon/forward/list")
        Call<ResponseBody> forwardCoupons();

        @GET("/app/v2/marketing/lump/groupPurchase/query/coach")
        Call<ResponseBody> groupBuys();
    }

    @Before
    public void signIn() throws Exception {
        // Runs before every test, because each screen and each direct Marketing call needs a
        // signed-in session.
        StandInSession.signIn();
    }

    @Test
    public void couponScreenListsTheSchoolsValidCouponsWithTheirTerms() throws Exception {
        // loaded blocks until the adapter holds a row, so the texts read below come from the
        // server's answer rather than from an empty list.
        RecyclerView list = loaded(Robolectric.buildActivity(ClueCouponActivity.class).setup().get());
        // the combo name replaces the coupon name; the lapsed template 83 is not offered
        assertEquals(Arrays.asList("普通班C1", "VIP一对一班"), Ui.texts(list, R.id.tv_coupon_name));
        assertEquals(Arrays.asList("￥300", "9.5折"), Ui.texts(list, R.id.tv_coupon_price));
        // LocalDate.toString gives yyyy-MM-dd, and the replace turns each dash into a dot, which
        // is how the first row's fixed window is shown.
        assertEquals("有效期" + today.minusDays(15).toString().replace('-', '.') + " - " + today.plusDays(45).toString().replace('-', '.'), Ui.texts(list, R.id.tv_time).get(0));
        // The second template has no fixed window; its validity counts from the day of claiming.
        assertEquals("有效期：领取后15天", Ui.texts(list, R.id.tv_time).get(1));
        assertEquals("每人限领1张 可用于所有班型报名", Ui.texts(list, R.id.tv_receive_num_limit).get(1));
        assertEquals("立即分享", Ui.texts(list, R.id.tv_share).get(0));
    }

    @Test
    public void sharingACouponRecordsTheShare() throws Exception {
        // The count is read before the screen exists, so the later check is relative and still
        // holds when earlier runs have shared the same template.
        int before = shareCount(ApiRequest.create(Marketing.class).forwardCoupons(), 81);
        RecyclerView list = loaded(Robolectric.buildActivity(ClueCouponActivity.class).setup().get());
        // The first row is assumed to be template 81, the id the shareCount lookups use.
        Ui.rows(list).get(0).findViewById(R.id.ll_share).performClick();
        // A Retrofit Call can be executed only once, so the polled lambda builds a new Call on
        // every try.
        StandInSession.waitUntil("share recorded", () -> shareCount(ApiRequest.create(Marketing.class).forwardCoupons(), 81) == before + 1);
        // No toast means no error message was shown while the share link was fetched.
        assertNull("the share link came back", Ui.toast());
    }

    @Test
    public void couponRecordShowsWhoClaimedTheCouponThroughTheCoach() throws Exception {
        ClueCouponActivity coupons = Robolectric.buildActivity(ClueCouponActivity.class).setup().get();
        // Tapping the row body (ll, not ll_share) starts the claim record screen; its Intent is
        // passed on unchanged so the record loads that template.
        Ui.rows(loaded(coupons)).get(0).findViewById(R.id.ll).performClick();
        Intent next = shadowOf(coupons).getNextStartedActivity();
        ClueMyCouponsActivity record = Robolectric.buildActivity(ClueMyCouponsActivity.class, next).setup().get();
        assertEquals("200", text(record, R.id.tv_total_num));
        // the template's own counts, over every coach's shares
        assertEquals("197", text(record, R.id.tv_remaining_num));
        assertEquals("2", text(record, R.id.tv_use_num));
        RecyclerView list = loaded(record);
        // coach 10001's shares of template 81, newest first (another coach's share is not listed)
        assertEquals(Arrays.asList("158****9012", "136****2231"), Ui.texts(list, R.id.tv_phone));
        assertEquals(Arrays.asList("否", "是"), Ui.texts(list, R.id.tv_state));
    }

    @Test
    public void groupBuysListedAndOnlyARunningOneCanBeShared() throws Exception {
        // Both counts are taken first, so the test can show that the running buy gained a share
        // and the ended one did not.
        int open = shareCount(ApiRequest.create(Marketing.class).groupBuys(), 91);
        int ended = shareCount(ApiRequest.create(Marketing.class).groupBuys(), 92);
        RecyclerView list = loaded(Robolectric.buildActivity(GroupActivitiesActivity.class).setup().get());
        assertEquals(Arrays.asList("三人成团立减500", "暑期五人团九折"), Ui.texts(list, R.id.tv_name));
        assertEquals(Arrays.asList("￥500", "9.0折"), Ui.texts(list, R.id.tv_discount_amount));
        assertEquals(Arrays.asList("成团时限 24小时", "成团时限 48小时"), Ui.texts(list, R.id.tv_end_time));
        // The share label decides the case: a running buy offers sharing, an ended one only
        // reports that it has ended.
        assertEquals(Arrays.asList("分享开团", "已结束"), Ui.texts(list, R.id.tv_share));
        // Unlike the coupon label, this date keeps LocalDate's dashes, because it is concatenated
        // without a replace.
        assertEquals("使用有效期：" + today.plusDays(30), Ui.texts(list, R.id.tv_time).get(0));

        List<View> rows = Ui.rows(list);
        // The ended row is tapped before the running one, so any share it sent would be issued
        // first; the final assertion then expects its count to be unchanged.
        rows.get(1).findViewById(R.id.tv_share).performClick();
        rows.get(0).findViewById(R.id.tv_share).performClick();
        StandInSession.waitUntil("group share recorded", () -> shareCount(ApiRequest.create(Marketing.class).groupBuys(), 91) == open + 1);
        assertEquals(ended, shareCount(ApiRequest.create(Marketing.class).groupBuys(), 92));
    }

    @Test
    public void groupRecordShowsTheMembersOfThatGroupBuy() throws Exception {
        GroupActivitiesActivity groups = Robolectric.buildActivity(GroupActivitiesActivity.class).setup().get();
        // tv_record on the first row, the running buy, opens its member record.
        Ui.rows(loaded(groups)).get(0).findViewById(R.id.tv_record).performClick();
        ClueGroupRecordActivity record = Robolectric.buildActivity(ClueGroupRecordActivity.class,
                shadowOf(groups).getNextStartedActivity()).setup().get();
        assertEquals("120", text(record, R.id.tv_remaining_num));
        assertEquals("2", text(record, R.id.tv_count));
        assertEquals("1", text(record, R.id.tv_use_num));
        RecyclerView list = loaded(record);
        assertEquals(Arrays.asList("177****3321", "135****1024"), Ui.texts(list, R.id.tv_phone));
        assertEquals(Arrays.asList("否", "是"), Ui.texts(list, R.id.tv_state));
    }

    /**
     * Finds the screen's list and waits for its first row; the activity's simple class name labels
     * the wait in a timeout message.
     */
    private static RecyclerView loaded(Activity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycler_road);
        StandInSession.waitUntil(screen.getClass().getSimpleName() + " rows", () -> Ui.count(list) > 0);
        return list;
    }

    /**
     * Executes the call synchronously, walks the data array and returns shareCount for the element
     * whose id matches. A missing id raises AssertionError, so a wrong id fails the test instead
     * of reading as zero.
     */
    private static int shareCount(Call<ResponseBody> call, int id) throws Exception {
        for (JsonElement e : JsonParser.parseString(call.execute().body().string()).getAsJsonObject().getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("shareCount").getAsInt();
        }
        throw new AssertionError("no record " + id);
    }
}
