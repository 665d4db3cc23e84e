/*
 * Tests the main shell under Robolectric for the signed-in coach: tab switching, the recruiting
 * panel, the first-run consent, the version check, the permission request and the back-to-exit
 * logic. start() builds the activity and page() reads the fragment behind the pager's current
 * item. Tests act through the Ui helpers and inspect started intents, dialogs and toasts. The
 * consent flag is cleared before each test so the consent dialog appears only where a test sets it
 * again.
 */
package com.melnonix.malucoach.lt.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.home.HomeFragment;
import com.melnonix.malucoach.home.clues.CluesActivity;
import com.melnonix.malucoach.home.message.MessageCenterActivity;
import com.melnonix.malucoach.home.recruit.ClueCouponActivity;
import com.melnonix.malucoach.home.recruit.GroupActivitiesActivity;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.fragment.NewTimeFragment;
import com.melnonix.malucoach.lt.model.VersionModel;
import com.melnonix.malucoach.lt.utils.PrefsUtil;
import com.melnonix.malucoach.mine.MineFragment;
import com.melnonix.malucoach.mine.poster.PosterActivity;
import com.melnonix.malucoach.video.VideoActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's shell, signed in as the seed coach: the tabs, the recruiting panel
 * HomeFragment asks for, the version check against the stand-in (version 1.0.0, as the manifest's
 * versionName), the permission request and the double back to exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Used for the preference flag and for the shadow package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
        // Clears the first-run flag so the consent dialog does not show in tests that do not ask
        // for it.
        PrefsUtil.setFirst(app, false);
    }

    private static MainActivity start(Intent intent) {
        // A null intent is allowed; the screen then starts on its default tab.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Fragment page(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.am_content_lyt);
        // Asks the pager's adapter for the fragment at the current item; tests check its type, and
        // some read its view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    @Test
    public void theTabsShowHomeTimingAndMineAndTheVideoTabOpensTheVideos() throws Exception {
        MainActivity main = start(null);
        // With no intent the home tab is checked and its fragment shown.
        assertTrue(((RadioButton) main.findViewById(R.id.navigation_home)).isChecked());
        assertTrue(page(main) instanceof HomeFragment);

        Ui.tap(main.findViewById(R.id.navigation_timing));
        assertTrue(page(main) instanceof NewTimeFragment);
        assertEquals("计时", ((TextView) page(main).getView().findViewById(R.id.tv_title)).getText().toString());
        // 陈思远's lesson has been running since 25 minutes before the stand-in started
        View timing = page(main).getView();
        StandInSession.waitUntil("the running lesson", () -> "当前学员：陈思远".equals(Ui.text(timing, R.id.tv_name)));
        // The chronometer base is on the elapsedRealtime clock, so the difference is how long the
        // lesson has run; it must be at least 25 minutes.
        long running = SystemClock.elapsedRealtime() - ((Chronometer) timing.findViewById(R.id.chronometer)).getBase();
        assertTrue(String.valueOf(running), running >= Duration.ofMinutes(25).toMillis());

        Ui.tap(main.findViewById(R.id.navigation_mine));
        assertTrue(page(main) instanceof MineFragment);

        Ui.tap(main.findViewById(R.id.navigation_home));
        assertTrue(page(main) instanceof HomeFragment);
        Ui.tap(main.findViewById(R.id.navigation_video));
        // takeStarted returns the class name of the next started activity and removes it, so a
        // later call sees only newer starts.
        assertEquals(VideoActivity.class.getName(), Ui.takeStarted(main));
        // The video tab only opens the player: the home tab is checked and shown again.
        assertTrue(((RadioButton) main.findViewById(R.id.navigation_home)).isChecked());
        assertTrue(page(main) instanceof HomeFragment);
        // and from the mine tab, the mine tab comes back
        Ui.tap(main.findViewById(R.id.navigation_mine));
        // Starting from the mine tab, the video tab again only starts the player and mine stays
        // shown.
        Ui.tap(main.findViewById(R.id.navigation_video));
        Ui.takeStarted(main);
        assertTrue(page(main) instanceof MineFragment);
    }

    @Test
    public void theStudentNewsEntryOfTheMessageCentreOpensTheCommunicationTab() {
        MessageCenterActivity messages = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        Ui.tap(messages.findViewById(R.id.rel_student_news));
        // The intent the message centre starts is handed to a new main activity, as the system
        // would deliver it.
        MainActivity main = start(Ui.started(messages));
        assertTrue(((RadioButton) main.findViewById(R.id.navigation_communication)).isChecked());
        // The communication tab is pager item 2.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.am_content_lyt)).getCurrentItem());
    }

    @Test
    public void theFirstRunConsentIsAskedHereTooUntilAgreed() {
        // Setting the flag back on makes this start show the consent dialog.
        PrefsUtil.setFirst(app, true);
        start(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议和隐私政策", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        Ui.tap(dialog.findViewById(R.id.btn_ok));
        // Agreeing closes the dialog and clears the first-run flag, so it is not shown again.
        assertFalse(dialog.isShowing());
        assertFalse(PrefsUtil.isFirst(app));
    }

    @Test
    public void homeAsksForTheRecruitingPanelWhoseEntriesOpenTheirScreens() {
        MainActivity main = start(null);
        // (The home page has a panel of the same id of its own: this is the shell's.)
        View panel = main.ll_zhaosheng;
        View admissions = page(main).getView().findViewById(R.id.text_my_admissions);
        assertEquals(View.GONE, panel.getVisibility());

        // The two arrays are parallel: entry i must start screen i.
        int[] entries = {R.id.tv_haibao, R.id.tv_clue, R.id.tv_youhuiquan, R.id.tv_pintuan};
        Class<?>[] screens = {PosterActivity.class, CluesActivity.class, ClueCouponActivity.class, GroupActivitiesActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Each round reopens the panel from the home page, since every entry tap hides it
            // again.
            Ui.tap(admissions);
            assertEquals(View.VISIBLE, panel.getVisibility());
            Ui.tap(panel.findViewById(entries[i]));
            assertEquals(screens[i].getName(), Ui.takeStarted(main));
            assertEquals(View.GONE, panel.getVisibility());
        }
        // A tap on the dimmed area above the entries closes the panel.
        Ui.tap(admissions);
        // The tap falls on the panel's background area, not on an entry.
        Ui.tap(panel.findViewById(R.id.linear));
        assertEquals(View.GONE, panel.getVisibility());
        // Closing the panel this way starts no activity.
        assertNull(Ui.takeStarted(main));
    }

    @Test
    public void theVersionCheckOffersOnlyANewerVersionThanTheInstalledOne() throws Exception {
        // Installed 1.0.0, the stand-in's latest is 1.0.0: nothing is offered. A later check of our
        // own, answered after the start's, tells when the start's answer is in.
        MainActivity main = start(null);
        // The callback may complete after this method's locals are captured, so the answer is held
        // in an AtomicReference.
        AtomicReference<VersionModel> latest = new AtomicReference<>();
        APIManager.getInstance().getVersion(main, new APIManager.APIManagerInterface.common_object<VersionModel>() {
            @Override
            public void Success(Context context, VersionModel data) {
                latest.set(data);
            }

            @Override
            public void Failure(Context context, JSONObject errorResponse) {
            }
        });
        StandInSession.waitUntil("the version answer", () -> latest.get() != null);
        // Half a second of looper time lets the start's own answer be handled before the dialog
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("1.0.0", latest.get().getVersion());
        // Equal versions must raise no update dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // An older install is offered the stand-in's version for download.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.2";
        // The installed version name was lowered through the shadow package manager before this
        // start, so this check finds a newer version.
        MainActivity older = start(null);
        StandInSession.waitUntil("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        // The dialog shows the version's remark as its message.
        assertEquals(latest.get().getRemark(), shadowOf(dialog).getMessage().toString());
        Ui.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button opens the download URL with a view intent.
        Intent download = Ui.started(older);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(latest.get().getUrl(), download.getDataString());
    }

    @Test
    public void locationAndStorageAreAskedForAndARefusalIsExplained() {
        MainActivity main = start(null);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // The result is delivered by hand with location denied and storage granted; the toast
        // explains the missing location permission.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                shadowOf(main).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(main.getString(R.string.settingLocationPermission), Ui.toast());
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsOnceOnlyHints() throws Exception {
        MainActivity main = start(null);
        // Ui.exits runs the action and reports whether it exited; the first press only shows the
        // hint.
        assertFalse(Ui.exits(main::onBackPressed));
        assertEquals("再按一次退出", Ui.toast());
        assertFalse(main.isFinishing());

        // The screen reads the wall clock.
        Thread.sleep(2100);
        // Over two seconds have passed since the hint, so this press counts as a first press
        // again.
        assertFalse(Ui.exits(main::onBackPressed));
        assertFalse(main.isFinishing());

        // Pressed within two seconds of the previous press, this one exits and the activity
        // finishes.
        assertTrue(Ui.exits(main::onBackPressed));
        assertTrue(main.isFinishing());
    }
}
