/*
 * Drives the app from its launch intent, through the first-run consent dialog and the password
 * login form, against StandInServer, and checks where the login lands and what the form refuses.
 * freshInstall starts the server and signs out before each test, because the account is held in
 * statics. launch resolves the launcher activity from the package manager and builds it with
 * Robolectric, and consent accepts the dialog and ticks the box. The successful path then opens
 * MainActivity from the intent the login started. It waits through StandInSession.waitUntil until
 * that screen's server-fed views fill.
 */
package com.melnonix.malucoach;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melnonix.baselib.basepacket.BaseApplication;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malucoach.login.LoginActivity;
import com.melnonix.malucoach.lt.activity.MainActivity;
import com.melnonix.malucoach.lt.utils.PrefsUtil;
import com.melnonix.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The start of the app: the launcher starts the manifest's MAIN/LAUNCHER
 * activity in the manifest's Application, with the backend stand-in up; the coach signs in there
 * as a user would and lands on MainActivity's home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The application Robolectric built from the manifest; the first test checks that it is a
     * BaseApplication.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshInstall() throws Exception {
        StandInServer.start();
        // The account lives in statics that outlast one test: start signed out, as after install.
        AccountManager.signOut();
    }

    /** What the launcher does: the package's launch intent, started in its own task. */
    private LoginActivity launch() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher component is looked up at run time rather than named, so the test follows
        // whatever the manifest marks as launcher; the cast below fails if that is not
        // LoginActivity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (LoginActivity) Robolectric.buildActivity(screen, launch).setup().get();
    }

    /** Agrees in the first-run consent dialog and ticks the consent box under the form. */
    private static void consent(LoginActivity login) {
        // The consent dialog is shown when the activity is set up, so right after launch it is the
        // latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Ui.tap(dialog.findViewById(R.id.btn_ok));
        // Both steps are needed: agreeing in the dialog clears the first-run flag, and the tick
        // under the form is checked again at login, as the second test shows.
        Ui.tap(login.findViewById(R.id.tv_sel));
    }

    @Test
    public void theCoachSignsInFromTheLauncherAndLandsOnTheHomeTab() throws Exception {
        assertTrue(app instanceof BaseApplication);
        LoginActivity login = launch();
        consent(login);
        assertFalse(PrefsUtil.isFirst(app));

        ((EditText) login.findViewById(R.id.edit_input_phone_login)).setText(StandInSession.PHONE);
        ((EditText) login.findViewById(R.id.edit_input_password_login)).setText(StandInSession.PASSWORD);
        Ui.tap(login.findViewById(R.id.btn_login));
        // The login reply arrives off the main thread, so the looper is run until LoginActivity
        // has started another screen.
        StandInSession.waitUntil("MainActivity opened", () -> Ui.started(login) != null);

        Intent next = Ui.started(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(AccountManager.isLogin());
        assertEquals(StandInSession.PHONE, AccountManager.getAccountInfo().getPhone());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // No second consent dialog: it was agreed to on the login screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.am_content_lyt)).getCurrentItem());
        RecyclerView headlines = main.findViewById(R.id.recycler_sort);
        TextView coach = main.findViewById(R.id.text_name);
        // The headline list and the coach's name are filled from server replies, so the test waits
        // until both show.
        StandInSession.waitUntil("headlines and the coach's name", () ->
                headlines.getAdapter().getItemCount() > 0 && "王建国".equals(coach.getText().toString()));
    }

    @Test
    public void anEmptyPhoneAndAWrongPasswordAreAnsweredAsTheCodeSays() throws Exception {
        LoginActivity login = launch();
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        EditText phone = login.findViewById(R.id.edit_input_phone_login);
        EditText password = login.findViewById(R.id.edit_input_password_login);

        phone.setText(StandInSession.PHONE);
        password.setText(StandInSession.PASSWORD);
        Ui.tap(login.findViewById(R.id.btn_login));
        // Only the dialog was accepted here, not the tick box, so a filled form is still refused
        // with the agreement toast.
        assertEquals("请先阅读并同意用户协议和隐私政策", Ui.toast());

        // the tick shows whether the user agreed
        Drawable tick = ((TextView) login.findViewById(R.id.tv_sel)).getCompoundDrawables()[0];
        // The tick drawable's state before the tap is kept, so a different state after the tap
        // proves the box toggled.
        Drawable.ConstantState notAgreed = tick.getCurrent().getConstantState();
        Ui.tap(login.findViewById(R.id.tv_sel));
        assertNotEquals(notAgreed, tick.getCurrent().getConstantState());
        phone.setText("");
        Ui.tap(login.findViewById(R.id.btn_login));
        // An empty phone is refused at once with the app's own string, without waiting on the
        // looper or the server.
        assertEquals(login.getString(R.string.phone_num_must_be_filled), Ui.toast());

        phone.setText(StandInSession.PHONE);
        password.setText("wrong-password");
        Ui.tap(login.findViewById(R.id.btn_login));
        // A wrong password reaches the server, whose message is shown as a toast; the screen stays
        // open and no account is stored.
        StandInSession.waitUntil("the server's answer", () -> "账号或密码错误".equals(Ui.toast()));
        assertNull(Ui.started(login));
        assertFalse(login.isFinishing());
        assertFalse(AccountManager.isLogin());
    }
}
