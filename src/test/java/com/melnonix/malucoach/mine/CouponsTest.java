/*
 * Exercises the coupon screens against the seeded coupons: the claim list, a claim that succeeds,
 * a claim the server refuses, and the claimed list, where an unused coupon opens a QR code that
 * can be saved. The second seed coupon already counts as claimed: its claim button is hidden at
 * start and its name appears in my coupons without any test claiming it. The class runs in
 * Robolectric's native graphics mode, so the QR image is drawn with real pixels for Ui.qrText to
 * read.
 */
package com.melnonix.malucoach.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.mine.coupon.CouponActivity;
import com.melnonix.malucoach.mine.coupon.MyCouponsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Coupons: claim one of the school's coupons; my claimed coupons with the QR code of the registration link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponsTest {

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void claimedCouponIsMarkedAndListedInMyCoupons() throws Exception {
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_road);
        // The list fills after setup, so rows are read only once the adapter holds all three seed
        // coupons.
        StandInSession.waitUntil("coupons", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("教练专享加油券", "教练车保养券", "洗车券"), Ui.texts(list, R.id.text_name));
        assertEquals("订单满300使用", Ui.texts(list, R.id.text_full_yuan_use).get(0));
        // The period runs from 10 days before today to 60 days after, each end in LocalDate's ISO
        // form, joined by a dash, so the seed dates move with the clock.
        assertEquals("使用期限" + LocalDate.now().minusDays(10) + "-" + LocalDate.now().plusDays(60), Ui.texts(list, R.id.text_valid_period).get(0));
        // Row 1 starts with its claim button hidden, which is why my coupons below can list its
        // name although this test never claims it.
        assertEquals(View.GONE, Ui.rows(list).get(1).findViewById(R.id.text_get_now).getVisibility());

        Ui.rows(list).get(0).findViewById(R.id.text_get_now).performClick();
        // Once the server answers, the claim button in the same row is hidden and the received
        // label is shown in its place.
        StandInSession.waitUntil("claimed", () -> Ui.rows(list).get(0).findViewById(R.id.text_get_now).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, Ui.rows(list).get(0).findViewById(R.id.text_received).getVisibility());

        activity.findViewById(R.id.text_right2).performClick();
        Intent mine = shadowOf(activity).getNextStartedActivity();
        // The intent started by the title-bar button is reused to build the screen, so the screen
        // gets the same extras the app passes.
        MyCouponsActivity coupons = Robolectric.buildActivity(MyCouponsActivity.class, mine).setup().get();
        RecyclerView claimed = coupons.findViewById(R.id.recycler_road);
        StandInSession.waitUntil("my coupons", () -> Ui.texts(claimed, R.id.text_name).containsAll(Arrays.asList("教练专享加油券", "教练车保养券")));
    }

    @Test
    public void soldOutCouponShowsTheServerMessageAndStaysUnclaimed() throws Exception {
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_road);
        StandInSession.waitUntil("coupons", () -> list.getAdapter().getItemCount() == 3);
        // Row 2 is the coupon the server refuses, and its message arrives as a toast.
        Ui.rows(list).get(2).findViewById(R.id.text_get_now).performClick();
        StandInSession.waitUntil("refused", () -> "优惠券已领完".equals(Ui.toast()));
        // A refused claim leaves the claim button visible, so the coupon can still be tried again.
        assertEquals(View.VISIBLE, Ui.rows(list).get(2).findViewById(R.id.text_get_now).getVisibility());
    }

    @Test
    public void unusedCouponOpensTheQrCodeOfTheRegistrationLinkWhichSaves() throws Exception {
        MyCouponsActivity activity = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_road);
        StandInSession.waitUntil("my coupons", () -> Ui.texts(list, R.id.text_name).contains("教练车保养券"));
        List<String> names = Ui.texts(list, R.id.text_name);
        // The row is found by name rather than position, so the check holds whatever order the
        // list returns.
        View row = Ui.rows(list).get(names.indexOf("教练车保养券"));
        assertEquals("立即使用", Ui.text(row, R.id.text_received));

        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView code = dialog.findViewById(R.id.image_poster);
        // The QR image is set after the dialog shows, so the test waits for a drawable before
        // decoding it.
        StandInSession.waitUntil("QR code", () -> code.getDrawable() != null);
        assertEquals("https://www.coupon-site.example/reg?couponCode=CP8K2M9Q", Ui.qrText(code.getDrawable()));

        dialog.findViewById(R.id.tv_preservation).performClick();
        StandInSession.waitUntil("saved", () -> "保存成功".equals(Ui.toast()));
        // Saving the image also dismisses the dialog.
        assertEquals(false, dialog.isShowing());
    }
}
