/*
 * Drives the promotion detail screen under Robolectric with a signed-in StandInSession and checks
 * the deposits it lists and the phone call it can start. The one test builds the activity and
 * waits for its list to load. It reads the row texts through Ui.texts, then taps one row's phone
 * icon and confirms the dialog. Finally it checks the activity that the shadow activity recorded
 * as started.
 */
package com.melnonix.malucoach.lt;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.lt.activity.mine.PromotionDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Arrays;

import static com.melnonix.malucoach.Ui.alert;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 活动推广 (PromotionDetailActivity, MineFragment's promotion entry), signed in as the seed coach: three
 * deposits were paid through his promotion, the newest by someone who has enrolled since.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionDetailTest {
    /**
     * The application is kept so the test can grant CALL_PHONE through its shadow before tapping
     * the phone icon.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        // The list is requested when the activity is set up, so the session must exist before any
        // test builds the screen.
        StandInSession.signIn();
    }

    @Test
    public void depositsAreListedNewestFirstWithMaskedPhonesAndCallable() throws Exception {
        PromotionDetailActivity screen = Robolectric.buildActivity(PromotionDetailActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_promotion);
        // The rows arrive asynchronously, so the test waits until the adapter holds exactly three;
        // asserting earlier would read an empty list.
        StandInSession.waitUntil("the deposits", () -> list.getAdapter().getItemCount() == 3);
        // With rows present the no-data placeholder must be hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_no_data).getVisibility());
        // Rows are newest first; only the newest carries the enrolled suffix, and every phone
        // shows its middle four digits as stars.
        assertEquals(Arrays.asList("139****0021（已报名）", "139****0022", "139****0023"), texts(list, R.id.tv_phone));
        assertEquals(Arrays.asList("200.00元", "99.50元", "200.00元"), texts(list, R.id.tv_money));
        // The expected time is built from today's date, yesterday at 16:00, so the assertion holds
        // whenever the test runs.
        assertEquals(LocalDate.now().minusDays(1) + " 16:00:00", texts(list, R.id.tv_time).get(0));

        // the call dialog shows the whole number
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // With CALL_PHONE already granted, tapping the second row's icon (child index 1) is
        // expected to open the confirm dialog, which shows that row's unmasked number.
        tap(list.getChildAt(1).findViewById(R.id.iv_phone));
        assertEquals("13900000022", text(alert().getWindow().getDecorView(), R.id.textView55));
        tap(alert().findViewById(R.id.btn_ok));
        // Confirming starts an activity whose data is a tel: URI of the full number;
        // getNextStartedActivity takes it from the shadow's queue of started intents.
        assertEquals("tel:13900000022", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
