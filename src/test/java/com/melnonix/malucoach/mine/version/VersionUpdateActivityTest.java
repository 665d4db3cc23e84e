/*
 * Checks the version screen against the server's latest version, with a sign-in before each test.
 * One test leaves the installed version equal to the latest and expects only a toast. The other
 * lowers the installed versionName through the package manager shadow before building the screen,
 * and expects an update dialog with the server's title and message.
 */
package com.melnonix.malucoach.mine.version;

import android.app.AlertDialog;
import android.app.Application;
import android.widget.TextView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The version screen reached from the mine tab: the installed version, and a
 * check against the stand-in, whose latest version is 1.0.0 (the manifest's versionName).
 */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateActivityTest {
    /**
     * The application whose package info the second test edits.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void theCheckSaysTheInstalledVersionIsTheLatest() throws Exception {
        VersionUpdateActivity screen = Robolectric.buildActivity(VersionUpdateActivity.class).setup().get();
        assertEquals("当前版本：1.0.0", ((TextView) screen.findViewById(R.id.tv_version_name)).getText().toString());
        Ui.tap(screen.findViewById(R.id.btn_check_version));
        // The answer comes as a toast, so the test waits on the toast text, and no alert dialog
        // may have been shown.
        StandInSession.waitUntil("the answer", () -> "当前已是最新版本".equals(Ui.toast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anOlderInstallIsOfferedTheServersVersion() throws Exception {
        // The version must be changed before the activity is built, because the screen's
        // current-version label is filled from it, as the next assertion shows.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.2";
        VersionUpdateActivity screen = Robolectric.buildActivity(VersionUpdateActivity.class).setup().get();
        assertEquals("当前版本：0.9.2", ((TextView) screen.findViewById(R.id.tv_version_name)).getText().toString());
        Ui.tap(screen.findViewById(R.id.btn_check_version));
        // An installed 0.9.2, below the server's 1.0.0, makes the check show an update dialog
        // instead of the toast.
        StandInSession.waitUntil("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        assertEquals("首个版本", shadowOf(dialog).getMessage().toString());
    }
}
