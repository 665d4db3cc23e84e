/*
 * Covers the poster gallery and the class type screen, with a sign-in before each test. The poster
 * test waits for the three-item grid, opens the second poster's preview dialog and waits for its
 * QR drawable. It then saves and checks both the toast and that the dialog closed. The class type
 * test reads the cards on the default tab and then on each of three more radio tabs, with the
 * cards helper draining the main looper before every read.
 */
package com.melnonix.malucoach.mine;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.mine.classtype.ClassTypeListActivity;
import com.melnonix.malucoach.mine.poster.MorePostersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Posters (gallery of the POSTER dictionary, preview with the referral QR code, save) and class types. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostersAndClassTypesTest {

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void posterPreviewCarriesTheCoachsReferralCodeAndSaves() throws Exception {
        MorePostersActivity activity = Robolectric.buildActivity(MorePostersActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_road);
        // Three posters are expected, listed in the same order as the labels asserted next.
        StandInSession.waitUntil("posters", () -> grid.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("暑期招生", "VIP班招生", "老带新有礼"), Ui.texts(grid, R.id.text_laber));

        // Clicking a grid row opens a dialog that getLatestDialog picks up, so no other dialog may
        // open in between.
        Ui.rows(grid).get(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView code = dialog.findViewById(R.id.iv_img);
        StandInSession.waitUntil("referral code", () -> code.getDrawable() != null);
        // This is the same referral address, with coach id 10001, that the poster screen encodes.
        assertEquals("https://assets.example/h5/register.html?referrerId=10001", Ui.qrText(code.getDrawable()));

        dialog.findViewById(R.id.tv_preservation).performClick();
        // 200 ms of looper time lets the save and its toast run; the dialog is expected to be
        // closed afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("保存成功 ", Ui.toast());
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void classTypeTabsShowTheirClassCards() {
        ClassTypeListActivity activity = Robolectric.buildActivity(ClassTypeListActivity.class).setup().get();
        // The default tab's list has three cards, each labelled with the first class name.
        assertEquals(Collections.nCopies(3, "妈妈班"), Ui.texts(cards(activity), R.id.text_className));
        // Each entry pairs a radio id with the class name that all three cards must show once that
        // radio is checked.
        Object[][] tabs = {{R.id.radio_business_class, "商务班"}, {R.id.radio_elite_class, "精英班"}, {R.id.radio_summer_vacation_class, "暑假班"}};
        for (Object[] tab : tabs) {
            ((RadioButton) activity.findViewById((Integer) tab[0])).setChecked(true);
            assertEquals(Collections.nCopies(3, tab[1]), Ui.texts(cards(activity), R.id.text_className));
        }
    }

    /**
     * Drains pending main-looper work so the list reflects the last tab change, then looks the
     * list up within linear only.
     */
    private static RecyclerView cards(ClassTypeListActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.linear).findViewById(R.id.recycler_class);
    }
}
