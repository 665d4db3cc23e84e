/*
 * Drives LoginActivity while signed out. Each test starts StandInServer and signs out through
 * AccountManager first. agreedLogin skips the first-run consent dialog by clearing the first-run
 * flag in PrefsUtil, then ticks the consent box. Started activities are read back through
 * Ui.started and Ui.takeStarted, and toasts through Ui.toast. The countdown is driven by advancing
 * the main looper's clock rather than by real waiting. The consent test builds the activity three
 * times: declining keeps the first-run flag and agreeing clears it.
 */
package com.melnonix.malucoach.login;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.login.forgetpassword.ForgetPasswordActivity;
import com.melnonix.malucoach.login.userprivacy.PrivacyPolicyActivity;
import com.melnonix.malucoach.login.userprivacy.UserAgreementActivity;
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

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen against the backend stand-in: SMS-code sign-in with its
 * 60 s countdown, the WeChat path, the first-run consent dialog and the way to the password reset.
 * The password sign-in is AppStartTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedOut() throws Exception {
        StandInServer.start();
        AccountManager.signOut();
    }

    /** The login screen after an earlier start where the coach agreed, consent box ticked. */
    private LoginActivity agreedLogin() {
        // With the flag false the activity opens without the consent dialog, so taps reach the
        // form directly.
        PrefsUtil.setFirst(app, false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // tv_sel is the consent box, and the tests that use this helper assume it is ticked.
        Ui.tap(login.findViewById(R.id.tv_sel));
        return login;
    }

    @Test
    public void smsCodeSignInCountsDownSixtySecondsAndOpensMain() throws Exception {
        LoginActivity login = agreedLogin();
        // text_register switches to the SMS-code form; its label then offers the way back to
        // password sign-in.
        Ui.tap(login.findViewById(R.id.text_register));
        assertEquals(login.getString(R.string.password_login), ((TextView) login.findViewById(R.id.text_register)).getText().toString());
        ((EditText) login.findViewById(R.id.edit_input_phone_login)).setText(StandInSession.PHONE);
        TextView getCode = login.findViewById(R.id.tv_get_code);
        Ui.tap(getCode);
        StandInSession.waitUntil("the code sent", () -> "验证码发送成功，请注意查收".equals(Ui.toast()));
        // The first tick shows the whole seconds left: 59 once a moment has passed.
        assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("(59|60)s"));
        assertFalse(getCode.isEnabled());

        // Advancing the looper clock by 30 s moves the countdown to 30s or 29s without real
        // waiting, and the button stays disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("(29|30)s"));
        assertFalse(getCode.isEnabled());
        // Another 31 s passes the 60 s total, so the countdown has ended: the label offers a new
        // code and the button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(login.getString(R.string.reacquire), getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        ((EditText) login.findViewById(R.id.edit_input_code_login)).setText(StandInServer.smsCode(StandInSession.PHONE));
        Ui.tap(login.findViewById(R.id.btn_login));
        // Polls until the activity asks to start another one, which happens after the server
        // accepts the code.
        StandInSession.waitUntil("MainActivity opened", () -> Ui.started(login) != null);
        assertEquals(MainActivity.class.getName(), Ui.takeStarted(login));
        assertTrue(AccountManager.isLogin());
        assertEquals(StandInSession.PHONE, AccountManager.getAccountInfo().getPhone());
    }

    @Test
    public void smsCodeRulesRefuseABadNumberAnEmptyCodeAndAWrongCode() throws Exception {
        LoginActivity login = agreedLogin();
        Ui.tap(login.findViewById(R.id.text_register));
        EditText phone = login.findViewById(R.id.edit_input_phone_login);
        TextView getCode = login.findViewById(R.id.tv_get_code);

        Ui.tap(getCode);
        // These checks are local. An empty phone and then a seven-digit number each produce their
        // toast, and neither sends a code, as the null smsCode below confirms.
        assertEquals(login.getString(R.string.please_fill_in_cell_phone_number), Ui.toast());
        phone.setText("1381234");
        Ui.tap(getCode);
        assertEquals(login.getString(R.string.please_enter_the_correct_phone_number), Ui.toast());
        assertNull(StandInServer.smsCode("1381234"));

        phone.setText(StandInSession.PHONE);
        // A login tap with a valid phone but no code is refused before any request is made.
        Ui.tap(login.findViewById(R.id.btn_login));
        assertEquals(login.getString(R.string.verification_code_must_be_filled), Ui.toast());

        Ui.tap(getCode);
        StandInSession.waitUntil("the code sent", () -> "验证码发送成功，请注意查收".equals(Ui.toast()));
        String sent = StandInServer.smsCode(StandInSession.PHONE);
        ((EditText) login.findViewById(R.id.edit_input_code_login)).setText(sent.equals("000000") ? "111111" : "000000");
        Ui.tap(login.findViewById(R.id.btn_login));
        StandInSession.waitUntil("the server's answer", () -> "验证码错误或已失效".equals(Ui.toast()));
        // After the refusal no activity has been started and no session is stored.
        assertNull(Ui.started(login));
        assertFalse(AccountManager.isLogin());
    }

    @Test
    public void weChatSignInFailsHonestlyWithoutTheWeChatClient() {
        LoginActivity login = agreedLogin();
        Ui.tap(login.findViewById(R.id.image_wechat_login));
        // Without a WeChat client the authorisation fails; one idle pass on the main looper lets
        // the failure toast appear.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast text is passed as the assertion message, so an unexpected failure shows what
        // was said.
        assertTrue(Ui.toast(), Ui.toast().startsWith("微信授权失败："));
        assertNull(Ui.started(login));
        assertFalse(AccountManager.isLogin());
    }

    @Test
    public void firstRunConsentLinksTheTextsDeclineEndsTheAppAgreeEndsTheAsking() {
        // The first-run flag is left untouched here, so the consent dialog appears when the
        // activity is created.
        final LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.textView55);
        Spanned spanned = (Spanned) text.getText();
        // The dialog text carries two clickable spans in order, the agreement link first and the
        // privacy link second; clicking each starts its activity.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals("《用户协议》", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        links[0].onClick(text);
        assertEquals(UserAgreementActivity.class.getName(), Ui.takeStarted(first));
        assertEquals("《隐私政策》", spanned.subSequence(spanned.getSpanStart(links[1]), spanned.getSpanEnd(links[1])).toString());
        links[1].onClick(text);
        assertEquals(PrivacyPolicyActivity.class.getName(), Ui.takeStarted(first));

        // Declining is expected to end the process, which Ui.exits observes. It also leaves the
        // first-run flag set, so the dialog comes back.
        assertTrue(Ui.exits(() -> Ui.tap(dialog.findViewById(R.id.btn_cancel))));
        assertTrue(first.isFinishing());
        assertTrue(PrefsUtil.isFirst(app));

        // A new LoginActivity shows a new dialog. Agreeing dismisses it, keeps the activity open
        // and clears the flag.
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        Ui.tap(again.findViewById(R.id.btn_ok));
        assertFalse(again.isShowing());
        assertFalse(second.isFinishing());
        assertFalse(PrefsUtil.isFirst(app));

        // With the flag cleared, a third activity opens no dialog, so the latest dialog is still
        // the one agreed to.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() == again);
    }

    @Test
    public void theLinksUnderTheFormOpenThePasswordResetAndTheTexts() {
        LoginActivity login = agreedLogin();
        // Each of the three links under the form starts its screen directly, and each start is
        // checked and consumed in turn.
        Ui.tap(login.findViewById(R.id.text_forget_password));
        assertEquals(ForgetPasswordActivity.class.getName(), Ui.takeStarted(login));
        Ui.tap(login.findViewById(R.id.tv_agreement_register));
        assertEquals(UserAgreementActivity.class.getName(), Ui.takeStarted(login));
        Ui.tap(login.findViewById(R.id.tv_protocol_register));
        assertEquals(PrivacyPolicyActivity.class.getName(), Ui.takeStarted(login));
    }
}
