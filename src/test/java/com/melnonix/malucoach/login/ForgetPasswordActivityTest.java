/*
 * Drives ForgetPasswordActivity through a password reset and through its validation messages. Each
 * test starts StandInServer and opens the screen fresh. Afterwards the seed password is restored
 * by requesting a new SMS code and calling the reset endpoint directly, so the tests do not depend
 * on run order. sendCode fills in the phone, taps the code button and waits for the success toast
 * before reading the code StandInServer recorded. signInCode returns the code field of a password
 * sign-in: 0 on success, 1 on refusal.
 */
package com.melnonix.malucoach.login;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.login.forgetpassword.ForgetPasswordActivity;
import com.melnonix.malucoach.services.MainService;
import com.melnonix.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The password reset reached from the login screen: SMS code to the coach's
 * phone, then the new password, which the next sign-in takes. The seed password is put back after.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private final MainService service = ApiRequest.create(MainService.class);
    private ForgetPasswordActivity screen;

    @Before
    public void open() throws Exception {
        StandInServer.start();
        screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
    }

    @After
    public void seedPassword() throws Exception {
        service.getforgetPasswordCode(StandInSession.PHONE).execute();
        // Uses the code requested on the line above, so the reset matches the latest code sent to
        // the phone.
        service.forgetPassword(StandInServer.smsCode(StandInSession.PHONE), StandInSession.PASSWORD, StandInSession.PHONE).execute();
    }

    private int signInCode(String password) throws Exception {
        return JsonParser.parseString(service.loginByPassword(StandInSession.PHONE, password).execute().body().string())
                .getAsJsonObject().get("code").getAsInt();
    }

    private String sendCode() throws Exception {
        ((EditText) screen.findViewById(R.id.edit_forget_phone)).setText(StandInSession.PHONE);
        Ui.tap(screen.findViewById(R.id.tv_forget_get_code));
        // The wait ends on the toast the activity shows once the server has answered; reading
        // smsCode before that could find no code.
        StandInSession.waitUntil("the code sent", () -> "验证码发送成功，请注意查收".equals(Ui.toast()));
        return StandInServer.smsCode(StandInSession.PHONE);
    }

    @Test
    public void theCoachResetsThePasswordWithTheSmsCodeAndSignsInWithTheNewOne() throws Exception {
        String code = sendCode();
        TextView getCode = screen.findViewById(R.id.tv_forget_get_code);
        // The message argument puts the actual button text into the failure report; 59s appears if
        // a tick happened before the check.
        assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("(59|60)s"));
        assertFalse(getCode.isEnabled());
        ((EditText) screen.findViewById(R.id.edit_forget_code)).setText(code);
        ((EditText) screen.findViewById(R.id.edit_forget_password)).setText("newpass456");
        Ui.tap(screen.findViewById(R.id.btn_forget_submit));
        StandInSession.waitUntil("the reset", () -> "密码重置成功，请使用新密码登录".equals(Ui.toast()));
        assertTrue(screen.isFinishing());
        assertEquals(0, signInCode("newpass456"));
        // After the reset the seed password is refused with code 1, which is why @After puts it
        // back.
        assertEquals(1, signInCode(StandInSession.PASSWORD));
    }

    @Test
    public void emptyFieldsAndAWrongCodeLeaveThePasswordAsItWas() throws Exception {
        // Checks run in the order phone, code, password, and each tap reports the first field
        // still empty.
        Ui.tap(screen.findViewById(R.id.btn_forget_submit));
        assertEquals(screen.getString(R.string.phone_num_must_be_filled), Ui.toast());
        String code = sendCode();
        Ui.tap(screen.findViewById(R.id.btn_forget_submit));
        assertEquals(screen.getString(R.string.verification_code_must_be_filled), Ui.toast());
        ((EditText) screen.findViewById(R.id.edit_forget_code)).setText(code.equals("000000") ? "111111" : "000000");
        Ui.tap(screen.findViewById(R.id.btn_forget_submit));
        // The password check runs before the server is asked, so the wrong code is reported only
        // once a password is filled in.
        assertEquals(screen.getString(R.string.password_must_be_filled), Ui.toast());

        ((EditText) screen.findViewById(R.id.edit_forget_password)).setText("newpass456");
        Ui.tap(screen.findViewById(R.id.btn_forget_submit));
        StandInSession.waitUntil("the server's answer", () -> "验证码错误或已失效".equals(Ui.toast()));
        assertFalse(screen.isFinishing());
        // The seed password still signs in, showing that the refused reset changed nothing.
        assertEquals(0, signInCode(StandInSession.PASSWORD));
    }
}
