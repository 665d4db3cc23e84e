/*
 * Drives the about-us and customer-service screens of the mine section through Robolectric, each
 * test starting from a fresh StandInSession sign-in in the @Before method. The about screen is
 * checked by waiting for text that loads after setup. The hotline is followed from its dialog to
 * the dial intent. The online-service entry is checked by the toast shown while signed in and by
 * the lack of one after sign-out.
 */
package com.melnonix.malucoach.mine;

import android.os.Looper;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.mine.aboutus.AboutUSActivity;
import com.melnonix.malucoach.mine.customer.CustomerServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Mine: about us (dictionary ABOUT_US) and customer service (hotline, online service). */
@RunWith(RobolectricTestRunner.class)
public class AboutAndCustomerServiceTest {

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void aboutUsShowsTheCompanyProfileOfTheDictionary() throws Exception {
        AboutUSActivity activity = Robolectric.buildActivity(AboutUSActivity.class).setup().get();
        TextView profile = activity.findViewById(R.id.text_company_profile);
        // The profile text arrives after setup, so the check waits for it rather than reading it
        // at once; only the opening text is compared, so the rest can change freely.
        StandInSession.waitUntil("company profile", () -> profile.getText().toString().startsWith("金陵驾校创办于2005年"));
    }

    @Test
    public void hotlineShowsTheConfiguredNumberAndDialsIt() throws Exception {
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        activity.findViewById(R.id.rel_hotline).performClick();
        // The dialog appears only after the click, so the test waits for it before reading its
        // number field.
        StandInSession.waitUntil("call dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("025-86661234", ((TextView) dialog.findViewById(R.id.text_number)).getText().toString());

        dialog.findViewById(R.id.text_determine_call).performClick();
        // Confirming starts a dial intent, not a call, and its data is the same number with a tel:
        // prefix, so the dialog text and the intent must agree.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:025-86661234", dial.getDataString());
    }

    @Test
    public void onlineServiceOpensTheServiceSdkOnlyWhenSignedIn() {
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        activity.findViewById(R.id.rel_online_consultation).performClick();
        assertEquals("在线客服暂不可用", Ui.toast());

        // Clears the toast from the signed-in tap so the null check below sees only what the
        // signed-out tap shows.
        ShadowToast.reset();
        AccountManager.signOut();
        shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click guard
        activity.findViewById(R.id.rel_online_consultation).performClick();
        assertNull(ShadowToast.getLatestToast());
    }
}
