/*
 * Exercises the signed-in coach's profile screens. The information test waits until the name has
 * loaded, then reads each field. The signature and nickname tests open their edit screens with the
 * current value passed as an intent extra and check that blank input is refused with a toast. They
 * then save a new value, wait for the screen to finish with RESULT_OK, and confirm that a fresh
 * MyInformationActivity shows it. A finally block writes the old value back through modify, so
 * later tests see the seed values whether or not the assertions passed. The avatar test opens the
 * photo screen and saves the shown picture from a popup.
 */
package com.melnonix.malucoach.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.bean.BaseResponse2;
import com.melnonix.malucoach.bean.req.ModifyUserProfileReq;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.mine.myinfo.MyInformationActivity;
import com.melnonix.malucoach.mine.myinfo.PersonalSignatureActivity;
import com.melnonix.malucoach.mine.personal.PersonalPhotoActivity;
import com.melnonix.malucoach.mine.personal.changename.ChangeNameActivity;
import com.xw.repo.XEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static com.melnonix.malucoach.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine: my information, personal signature, nickname and avatar of the seed coach. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every screen and the modify call below have a session.
        StandInSession.signIn();
    }

    @Test
    public void myInformationShowsTheCoachProfileAndCar() throws Exception {
        MyInformationActivity activity = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        // Waiting on the name means the profile has loaded before the other fields, which are
        // asserted at once.
        StandInSession.waitUntil("profile", () -> text(activity, R.id.text_surname).equals("王建国"));
        assertEquals("男", text(activity, R.id.text_gender));
        assertEquals("320102198203154417", text(activity, R.id.text_idcard));
        assertEquals("13812345678", text(activity, R.id.text_mobile_phone_number));
        assertEquals("43", text(activity, R.id.text_age));
        assertEquals("在职", text(activity, R.id.text_on_job_status));
        assertEquals("科目二/三", text(activity, R.id.text_subject));
        assertEquals("大众捷达", text(activity, R.id.text_vehicle_brand));
        assertEquals("苏A·D3721学", text(activity, R.id.text_license_plate_number));
        assertEquals("2019-05-10", text(activity, R.id.text_registration_date));
        assertEquals("耐心细致，十五年教龄", text(activity, R.id.text_signature));
    }

    @Test
    public void savedSignatureShowsOnMyInformation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalSignatureActivity.class);
        // The screen takes the current signature from the characterTag extra, and the field starts
        // out with it.
        intent.putExtra("characterTag", "耐心细致，十五年教龄");
        PersonalSignatureActivity activity = Robolectric.buildActivity(PersonalSignatureActivity.class, intent).setup().get();
        EditText signature = activity.findViewById(R.id.et_signature);
        assertEquals("耐心细致，十五年教龄", signature.getText().toString());

        // Empty text must be refused: a toast asks for a signature and the activity stays open.
        signature.setText("");
        activity.findViewById(R.id.text_right).performClick();
        assertEquals("请输入个性签名", Ui.toast());
        assertFalse(activity.isFinishing());

        try {
            // Idling first lets any work queued so far run before the real save is attempted.
            shadowOf(Looper.getMainLooper()).idle();
            signature.setText("周末也可约课");
            activity.findViewById(R.id.text_right).performClick();
            // The test waits for the activity to finish and then expects RESULT_OK as its result.
            StandInSession.waitUntil("saved", activity::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

            // A new MyInformationActivity is built so the value is read back from a fresh load,
            // not from the edit screen.
            MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
            StandInSession.waitUntil("new signature", () -> text(info, R.id.text_signature).equals("周末也可约课"));
        } finally {
            // Restores the seed signature even if an assertion above failed, so later tests and
            // runs see the original value.
            ModifyUserProfileReq back = new ModifyUserProfileReq();
            back.setCharacterTag("耐心细致，十五年教龄");
            modify(back);
        }
    }

    @Test
    public void changedNicknameShowsOnMyInformation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeNameActivity.class);
        intent.putExtra("niName", "王建国");
        ChangeNameActivity activity = Robolectric.buildActivity(ChangeNameActivity.class, intent).setup().get();
        XEditText name = activity.findViewById(R.id.edit_changename);
        // The confirm button lives in the action bar's custom view, not in the content layout.
        TextView confirm = activity.getSupportActionBar().getCustomView().findViewById(R.id.text_setting);
        assertEquals("王建国", name.getText().toString());

        // A name made only of spaces counts as blank: the toast asks for a nickname and the screen
        // stays open.
        name.setText("   ");
        confirm.performClick();
        assertEquals("请输入昵称", Ui.toast());
        assertFalse(activity.isFinishing());

        try {
            shadowOf(Looper.getMainLooper()).idle();
            // The surrounding spaces must not survive: the read-back below expects the name
            // without them.
            name.setText("  王教练 ");
            confirm.performClick();
            StandInSession.waitUntil("renamed", activity::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

            MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
            StandInSession.waitUntil("new name", () -> text(info, R.id.text_surname).equals("王教练"));
        } finally {
            ModifyUserProfileReq back = new ModifyUserProfileReq();
            back.setNickName("王建国");
            modify(back);
        }
    }

    @Test
    public void avatarPopupSavesTheShownPicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalPhotoActivity.class);
        // The photo screen receives the current avatar from the account info as an extra; the
        // drawable appearing marks that image as loaded.
        intent.putExtra("avatar", AccountManager.getAccountInfo().getAvatar());
        PersonalPhotoActivity activity = Robolectric.buildActivity(PersonalPhotoActivity.class, intent).setup().get();
        ImageView photo = activity.findViewById(R.id.image_personal_photo);
        StandInSession.waitUntil("avatar shown", () -> photo.getDrawable() != null);

        // The forward icon in the action bar's custom view opens the popup, which is then taken as
        // the latest one the application has shown.
        activity.getSupportActionBar().getCustomView().findViewById(R.id.image_forward).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_save_picture).performClick();
        // 200 ms of looper time lets the save finish and post its toast, and the popup is closed
        // by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("保存成功 ", Ui.toast());
        assertFalse(popup.isShowing());
    }

    /** Puts a profile field back as it was, through the app's own call. */
    private static void modify(ModifyUserProfileReq req) throws Exception {
        // A one-element array lets the anonymous listener set the flag that the wait below polls.
        boolean[] done = {false};
        ApiService.getInstance().getModifyData(RuntimeEnvironment.getApplication(), req, new OnSuccessAndFaultListener<BaseResponse2>() {
            @Override
            public void onSuccess(BaseResponse2 result) {
                done[0] = true;
            }

            @Override
            public void onError(String error) {
                // A failed restore fails the test with the error text instead of leaving the flag
                // unset.
                throw new AssertionError(error);
            }
        });
        // Holds the test until onSuccess has run, so the profile is restored before the test
        // returns.
        StandInSession.waitUntil("profile restored", () -> done[0]);
    }
}
