/*
 * Opens MainActivity on the mine tab after a fresh sign-in and checks the coach header, the screen
 * each entry starts, the sign-in gate on my orders, and an avatar change that flows back into the
 * header. Every test starts from openMine, which waits until the header shows the seed coach's
 * name, so each test sees a loaded header. In the avatar test, each started screen is built from
 * its intent and results are relayed back by hand along the chain: tab, profile, photo, and back.
 * The avatar change goes through ApiService and outlives the test, so SEED_AVATAR is put back in a
 * finally block.
 */
package com.melnonix.malucoach.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.bean.BaseResponse2;
import com.melnonix.malucoach.bean.req.ModifyUserProfileReq;
import com.melnonix.malucoach.home.vehicle.VehicleManagementActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.login.LoginActivity;
import com.melnonix.malucoach.lt.activity.MainActivity;
import com.melnonix.malucoach.lt.activity.mine.PromotionDetailActivity;
import com.melnonix.malucoach.lt.utils.PrefsUtil;
import com.melnonix.malucoach.mine.aboutus.AboutUSActivity;
import com.melnonix.malucoach.mine.customer.CustomerServiceActivity;
import com.melnonix.malucoach.mine.enrollment.EnrollmentActivity;
import com.melnonix.malucoach.mine.income.MyIncomeActivity;
import com.melnonix.malucoach.mine.myevaluation.MyEvaluationActivity;
import com.melnonix.malucoach.mine.myinfo.MyInformationActivity;
import com.melnonix.malucoach.mine.myinvitation.MyInvitationActivity2;
import com.melnonix.malucoach.mine.personal.PersonalInfoActivity;
import com.melnonix.malucoach.mine.personal.PersonalPhotoActivity;
import com.melnonix.malucoach.mine.promotion.promotionDetailsActivity;
import com.melnonix.malucoach.mine.version.VersionUpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab in its host MainActivity, signed in as the seed coach
 * 王建国: the coach header from the stand-in and the entries that open the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * The seed coach's avatar URL: the header test expects it in preferences, and the avatar test
     * restores it when done.
     */
    private static final String SEED_AVATAR = "https://assets.example/img/avatar/10001.png";
    private MainActivity main;
    private View mine;

    @Before
    public void openMine() throws Exception {
        StandInSession.signIn();
        PrefsUtil.setFirst(RuntimeEnvironment.getApplication(), false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.tap(main.findViewById(R.id.navigation_mine));
        // The fragment is found among the activity's fragments by type, and its view is kept so
        // the tests can read the header and tap entries directly.
        mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        TextView name = mine.findViewById(R.id.text_name);
        // The header fills only after the coach's data arrives, so setup waits for the name before
        // any test runs.
        StandInSession.waitUntil("the coach header", () -> "王建国".equals(name.getText().toString()));
    }

    private String storedAvatar() {
        // Reads the avatar saved in the mljl preferences file, or null when nothing was saved.
        return main.getSharedPreferences("mljl", Context.MODE_PRIVATE).getString("avatar", null);
    }

    /**
     * Sets the avatar through the same API the app uses and waits for either callback, so a failed
     * request also ends the wait; the result itself is not checked.
     */
    private void setAvatar(String avatar) throws Exception {
        ModifyUserProfileReq req = new ModifyUserProfileReq();
        req.setAvatar(avatar);
        AtomicBoolean done = new AtomicBoolean();
        ApiService.getInstance().getModifyData(main, req, new OnSuccessAndFaultListener<BaseResponse2>() {
            @Override
            public void onSuccess(BaseResponse2 result) {
                done.set(true);
            }

            @Override
            public void onError(String errorMsg) {
                done.set(true);
            }
        });
        StandInSession.waitUntil("the avatar changed", done::get);
    }

    @Test
    public void theHeaderShowsTheCoachOfTheServer() {
        // The phone number is shown masked, with its middle digits hidden.
        assertEquals("138****5678", ((TextView) mine.findViewById(R.id.text_number)).getText().toString());
        assertEquals("5分", ((TextView) mine.findViewById(R.id.text_rading)).getText().toString());
        RatingBar rating = mine.findViewById(R.id.rading_evaluation);
        assertEquals(View.VISIBLE, rating.getVisibility());
        assertEquals(5f, rating.getRating(), 0f);
        assertEquals(View.GONE, mine.findViewById(R.id.iv_zhuan).getVisibility());
        // Loading the header also saves the avatar URL to preferences, which is where storedAvatar
        // reads it.
        assertEquals(SEED_AVATAR, storedAvatar());
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        // entries[i] must open screens[i]: the two arrays are read in step, so an entry added to
        // one needs its screen at the same index in the other.
        int[] entries = {R.id.text_my_order, R.id.text_my_invitation, R.id.text_my_evaluation, R.id.text_admissions,
                R.id.text_income, R.id.rel_my_information, R.id.rel_promotion_details, R.id.rel_customer_service,
                R.id.about_us, R.id.tv_hdtg, R.id.version_update, R.id.linear_banner};
        Class<?>[] screens = {VehicleManagementActivity.class, MyInvitationActivity2.class, MyEvaluationActivity.class,
                EnrollmentActivity.class, MyIncomeActivity.class, MyInformationActivity.class,
                promotionDetailsActivity.class, CustomerServiceActivity.class, AboutUSActivity.class,
                PromotionDetailActivity.class, VersionUpdateActivity.class, PersonalInfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Ui.tap(mine.findViewById(entries[i]));
            // Each tap is checked against its own screen before the next tap is made.
            assertEquals(screens[i].getName(), Ui.takeStarted(main));
        }
    }

    @Test
    public void myOrderAsksASignedOutCoachToSignIn() {
        // After sign-out, the my-orders entry opens the login screen instead of its own screen.
        AccountManager.signOut();
        Ui.tap(mine.findViewById(R.id.text_my_order));
        assertEquals(LoginActivity.class.getName(), Ui.takeStarted(main));
    }

    @Test
    public void aNewAvatarReloadsTheHeader() throws Exception {
        Ui.tap(mine.findViewById(R.id.linear_banner));
        // The banner starts the profile screen; its intent is kept so the profile's result can be
        // sent back for the same request later.
        Intent toProfile = Ui.started(main);
        PersonalInfoActivity profile = Robolectric.buildActivity(PersonalInfoActivity.class, toProfile).setup().get();
        StandInSession.waitUntil("the profile", () -> "王建国".equals(Ui.text(profile, R.id.text_name)));
        Ui.tap(profile.findViewById(R.id.rel_head_portrait));
        Intent toPhoto = Ui.started(profile);
        PersonalPhotoActivity photo = Robolectric.buildActivity(PersonalPhotoActivity.class, toPhoto).setup().get();

        // The action bar's forward button opens a popup, which is read back as the application's
        // latest popup window.
        photo.getSupportActionBar().getCustomView().findViewById(R.id.image_forward).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_choose_phone_album).performClick();
        // Choosing the album closes the popup and starts the picker for a result.
        assertFalse(popup.isShowing());
        ShadowActivity.IntentForResult picker = shadowOf(photo).getNextStartedActivityForResult();
        // A small file in the cache dir serves as the picked image; its .png name matters, because
        // the check below expects the uploaded URL to end in .png.
        File picked = new File(photo.getCacheDir(), "new-avatar.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        try {
            // The picker result is delivered to the photo screen as the media list built by
            // PictureSelector.putIntentResult.
            shadowOf(photo).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            // The photo screen finishes once the upload is done, so its finishing marks the end of
            // the wait.
            StandInSession.waitUntil("the avatar uploaded", photo::isFinishing);
            String avatar = AccountManager.getAccountInfo().getAvatar();
            // The new avatar is read from the account data; if the prefix or extension is wrong,
            // the assertion message shows the URL.
            assertTrue(avatar, avatar.startsWith("https://assets.example/upload/") && avatar.endsWith(".png"));

            // back on the profile, then on the mine tab, with each screen's own result
            shadowOf(profile).receiveResult(toPhoto, shadowOf(photo).getResultCode(), null);
            // Leaving the profile sets its result, which is then passed to the mine tab along with
            // the original request intent.
            Ui.tap(profile.findViewById(R.id.image_return));
            shadowOf(main).receiveResult(toProfile, shadowOf(profile).getResultCode(), null);
            // The header reload saves the new avatar to preferences, so finding it there shows
            // that the reload happened.
            StandInSession.waitUntil("the header reloaded", () -> avatar.equals(storedAvatar()));
        } finally {
            // Restores SEED_AVATAR even when an assertion above fails, so the header test still
            // finds it whatever order the tests run in.
            setAvatar(SEED_AVATAR);
        }
    }
}
