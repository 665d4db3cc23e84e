/*
 * Opens PersonalInfoActivity after signing in and waits until the name field is non-empty, then
 * checks either the displayed fields or sign-out. The text helper reads any TextView on the screen
 * as a string. Sign-out is expected to start LoginActivity in a cleared new task and also to wipe
 * the stored login.
 */
package com.melnonix.malucoach.mine.personal;

import android.content.Intent;
import android.widget.TextView;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The coach's profile, signed in as the seed coach 王建国: what the stand-in
 * has on the coach, and signing out back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    private PersonalInfoActivity profile;

    @Before
    public void open() throws Exception {
        StandInSession.signIn();
        profile = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // A non-empty name marks the profile as loaded; the other fields are then read without
        // further waiting.
        StandInSession.waitUntil("the profile", () -> !text(R.id.text_name).isEmpty());
    }

    private String text(int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileShowsTheCoachWithPhoneAndIdCardMasked() {
        assertEquals("王建国", text(R.id.text_name));
        // The phone keeps its first 3 and last 4 digits with four asterisks between them. The id
        // card keeps 4 characters at each end with ten asterisks between, 18 characters in all.
        assertEquals("138****5678", text(R.id.text_mobile_phone_number));
        assertEquals("3201**********4417", text(R.id.text_id_card));
        assertEquals("金陵驾校", text(R.id.text_belonging_driving_school));
    }

    @Test
    public void signingOutClearsTheSessionAndOpensLoginInAFreshTask() {
        Ui.tap(profile.findViewById(R.id.btn_log_out));
        Intent login = Ui.started(profile);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags must be exactly these two, so the login screen replaces the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertFalse(AccountManager.isLogin());
        assertEquals("", AccountManager.getToken());
        assertNull(AccountManager.getAccountInfo());
    }
}
