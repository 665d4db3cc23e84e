/*
 * Drives the leads screen in Robolectric after a StandInSession sign-in. Each test builds a fresh
 * CluesActivity, switches tabs by clicking radio buttons, and reads the list of whichever fragment
 * currently sits in the R.id.linear container. Rows and badge counts arrive asynchronously, so
 * every read first goes through StandInSession.waitUntil, and list reads go through tabList. The
 * tests check the list order, the split between enrolled and unenrolled leads, the badge numbers
 * read by reflection, and the call dialog that hands the number to the dialer.
 */
package com.melnonix.malucoach.home.clues;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.home.clues.all.AllFragment;
import com.melnonix.malucoach.home.clues.notregistered.NotRegisteredFragment2;
import com.melnonix.malucoach.home.clues.notreply.NotReplyFragment;
import com.melnonix.malucoach.home.clues.signedup.SignedUpFragment2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coach's leads (CluesActivity and its tabs) against the stand-in; the seed coach has five clues, two signed up. */
@RunWith(RobolectricTestRunner.class)
public class CluesJobsTest {
    /**
     * Rebuilt before every test by open, so tab clicks from one test never carry into the next.
     */
    private CluesActivity activity;

    @Before
    public void open() throws Exception {
        // Sign-in must come first, because setup() drives the activity through create, start and
        // resume immediately.
        StandInSession.signIn();
        activity = Robolectric.buildActivity(CluesActivity.class).setup().get();
    }

    @Test
    public void allTabListsTheCoachsCluesNewestFirstAndTheBadgesCountSignedUpAndNotRegistered() throws Exception {
        RecyclerView list = tabList(AllFragment.class);
        assertEquals(Arrays.asList("钱思琪", "郑凯", "冯晓晨", "蒋文博", "沈雨桐"), Ui.texts(list, R.id.text_name));
        assertEquals(Arrays.asList("已联系", "未联系", "已联系", "已联系", "未联系"), Ui.texts(list, R.id.text_reply));
        assertEquals("地址：江宁区百家湖", Ui.texts(list, R.id.text_address).get(0));
        // The badges fill in separately from the list, so waiting for rows alone is not enough;
        // both badges must be non-zero before their exact counts are checked. With five seed
        // leads, 2 signed up plus 3 not registered adds back to 5.
        StandInSession.waitUntil("badges", () -> badge(R.id.radio_signed_up) > 0 && badge(R.id.radio_not_registered) > 0);
        assertEquals(2, badge(R.id.radio_signed_up));
        assertEquals(3, badge(R.id.radio_not_registered));
    }

    @Test
    public void signedUpAndNotRegisteredTabsSplitTheCluesByEnrolment() throws Exception {
        activity.findViewById(R.id.radio_signed_up).performClick();
        assertEquals(Arrays.asList("钱思琪", "蒋文博"), Ui.texts(tabList(SignedUpFragment2.class), R.id.text_name));
        activity.findViewById(R.id.radio_not_registered).performClick();
        assertEquals(Arrays.asList("郑凯", "冯晓晨", "沈雨桐"), Ui.texts(tabList(NotRegisteredFragment2.class), R.id.text_name));
        activity.findViewById(R.id.radio_not_reply).performClick();
        // The not-replied tab is only checked for being shown, not for its rows, so tabList is not
        // used here.
        StandInSession.waitUntil("not-replied tab", () -> shown() instanceof NotReplyFragment);
    }

    @Test
    public void phoneButtonAsksThenDialsTheClue() throws Exception {
        // Row index 1 is the second lead in the newest-first order asserted in the All tab test.
        List<android.view.View> rows = Ui.rows(tabList(AllFragment.class));
        rows.get(1).findViewById(R.id.text_phone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13655550102", ((TextView) dialog.findViewById(R.id.text_number)).getText().toString());
        // Confirming must start an ACTION_DIAL intent whose tel: URI carries the same number, and
        // it must also dismiss the dialog.
        dialog.findViewById(R.id.text_determine_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13655550102", dial.getData().toString());
        assertTrue(!dialog.isShowing());
    }

    /**
     * Returns whatever fragment occupies the container, or null before any tab is attached;
     * callers check its class rather than assuming which tab it is.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.linear);
    }

    /** The list of the tab now shown, once its first page has arrived. */
    private RecyclerView tabList(Class<? extends Fragment> tab) throws Exception {
        // Three conditions are needed: the expected fragment is attached, its view exists, and its
        // list has at least one row. Checking the class alone could read the empty list of a tab
        // that is still loading.
        StandInSession.waitUntil(tab.getSimpleName() + " rows", () -> tab.isInstance(shown()) && shown().getView() != null
                && Ui.count(shown().getView().findViewById(R.id.recycler_view)) > 0);
        return shown().getView().findViewById(R.id.recycler_view);
    }

    /**
     * Reads the field named mBadgeNumber from the view with this id by reflection, so renaming
     * that field makes these tests fail with a reflection error rather than a wrong count.
     */
    private int badge(int id) {
        return ReflectionHelpers.getField(activity.findViewById(id), "mBadgeNumber");
    }
}
