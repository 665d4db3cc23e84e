/*
 * Checks the recruiting poster screen. The before-method signs in, builds PosterActivity and waits
 * until the QR image has a drawable, so each test starts with the poster fully drawn. Native
 * graphics mode renders the poster and its QR code for real, which the QR text check and the
 * gallery save rely on. The menu helper opens the popup from the title bar and returns it already
 * asserted to be showing. It is called again for each menu action, because choosing an action
 * dismisses the menu.
 */
package com.melnonix.malucoach.mine;

import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.lt.activity.PromotionActivity;
import com.melnonix.malucoach.mine.poster.PosterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The recruiting poster, opened from the home tab and the recruiting panel:
 * the coach's name and phone with a QR code of the stand-in's referral address carrying the
 * coach's id; its menu saves the poster to the gallery or opens the promotion screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterActivityTest {
    /**
     * Built afresh before each test, so no screen state carries over between tests.
     */
    private PosterActivity poster;

    @Before
    public void open() throws Exception {
        StandInSession.signIn();
        poster = Robolectric.buildActivity(PosterActivity.class).setup().get();
        ImageView code = poster.findViewById(R.id.iv_img);
        // The drawable is the readiness signal; the tests then read it and the name fields without
        // waiting again.
        StandInSession.waitUntil("the QR code", () -> code.getDrawable() != null);
    }

    private PopupWindow menu() {
        Ui.tap(poster.findViewById(R.id.text_right2));
        // The popup is taken as the newest one the application has shown, so this lookup must come
        // right after the tap.
        PopupWindow menu = shadowOf(poster.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu;
    }

    @Test
    public void thePosterShowsTheCoachAndAQrCodeOfTheReferralAddress() throws Exception {
        assertEquals("王建国", ((TextView) poster.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(StandInSession.PHONE, ((TextView) poster.findViewById(R.id.tv_phone)).getText().toString());
        // The QR code encodes the registration address with the signed-in coach's id, 10001, as
        // referrerId.
        assertEquals("https://assets.example/h5/register.html?referrerId=10001",
                Ui.qrText(((ImageView) poster.findViewById(R.id.iv_img)).getDrawable()));
    }

    @Test
    public void theMenuSavesThePosterToTheGalleryOrOpensThePromotion() {
        PopupWindow menu = menu();
        Ui.tap(menu.getContentView().findViewById(R.id.tv_bc));
        // Choosing save closes the menu at once, before the save itself completes.
        assertFalse(menu.isShowing());
        // Advancing the clock by 200 ms lets the posted save work and its toast run. The trailing
        // space in the expected toast text is part of the message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("保存成功 ", Ui.toast());
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(poster.getContentResolver()).getInsertStatements();
        // Exactly one MediaStore insert must result: a JPEG under the DCIM relative path.
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues picture = inserts.get(0).getContentValues();
        assertEquals("image/jpeg", picture.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals("DCIM", picture.getAsString(MediaStore.Images.Media.RELATIVE_PATH));

        // The menu is opened a second time because the save closed the first one.
        Ui.tap(menu().getContentView().findViewById(R.id.tv_sys));
        assertEquals(PromotionActivity.class.getName(), Ui.takeStarted(poster));
    }
}
