package com.melnonix.malucoach.lt.network;

import android.os.Looper;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.login.LoginActivity;
import com.melnonix.malucoach.lt.activity.MainActivity;
import com.melnonix.malucoach.lt.utils.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The NoHttp stack's answer to an expired session (lt.network.XBJsonResponse):
 * a call the stand-in answers with code 401 signs the coach out and opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class XBJsonResponseTest {

    @Test
    public void aCallAnsweredWith401SignsTheCoachOutAndOpensLogin() throws Exception {
        StandInSession.signIn();
        // A token the server no longer knows, as after it ended the session.
        AccountManager.signInToken("expired-" + System.nanoTime());
        PrefsUtil.setFirst(RuntimeEnvironment.getApplication(), false);

        // The timing tab asks for today's lessons through APIManager when it is first shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.tap(main.findViewById(R.id.navigation_timing));
        // (MainActivity also asks for permissions, which Robolectric records as a started screen.)
        StandInSession.waitUntil("the login screen opened", () -> LoginActivity.class.getName().equals(Ui.takeStarted(main)));

        assertEquals("登录已过期，请重新登录", Ui.toast());
        assertFalse(AccountManager.isLogin());
        assertNull(AccountManager.getAccountInfo());
        assertEquals("", AccountManager.getToken());

        // The screen's other calls with the expired token are answered 401 too: let them land here,
        // not in the next test class, where they would sign its coach out.
        long settle = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < settle) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
