/*
 * Drives BindPhoneActivity through binding a fresh WeChat union id to the seed coach's phone. Each
 * test starts StandInServer and signs out first. Afterwards the seed union id is bound back: a new
 * SMS code is requested, then the bind request is sent directly through LoginService. The test
 * first proves the fresh id has no account, then tries a too-short number to trigger the local
 * check, then enters the real phone and the code StandInServer recorded. Finally it checks the
 * session and that a WeChat sign-in with the same id now succeeds.
 */
package com.melnonix.malucoach.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.login.bindphone.BindPhoneActivity;
import com.melnonix.malucoach.login.service.LoginService;
import com.melnonix.malucoach.lt.activity.MainActivity;
import com.melnonix.malucoach.request.RegisterReq;
import com.melnonix.malucoach.services.MainService;
import com.melnonix.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Binding a WeChat account to the coach's phone. LoginActivity opens it when
 * a WeChat sign-in finds no account, which the share stand-in never gets to (no WeChat client), so
 * it is started here with the extras LoginActivity gives it. The seed coach's WeChat id is put back.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    private static final String SEED_UNIONID = "oWx-union-coach-10001";

    @Before
    public void signedOut() throws Exception {
        StandInServer.start();
        AccountManager.signOut();
    }

    @After
    public void seedWeChat() throws Exception {
        LoginService login = ApiRequest.create(LoginService.class);
        // The code must be requested before smsCode is read, since the bind request carries the
        // code StandInServer recorded for this phone.
        login.getVerificationCode(StandInSession.PHONE).execute();
        RegisterReq req = new RegisterReq();
        req.setPhone(StandInSession.PHONE);
        req.setCode(StandInServer.smsCode(StandInSession.PHONE));
        req.setUnionId(SEED_UNIONID);
        login.wechatBind(req).execute();
    }

    private static JsonObject weChatSignIn(String unionid) throws Exception {
        // Sends the union id to the WeChat sign-in endpoint synchronously and returns the parsed
        // JSON body. Code 1 means no account is bound yet; 0 means one is.
        return JsonParser.parseString(ApiRequest.create(MainService.class).wechatLogin(unionid).execute().body().string()).getAsJsonObject();
    }

    @Test
    public void theCoachBindsWeChatToThePhoneWithTheSmsCodeAndIsSignedIn() throws Exception {
        // nanoTime keeps the id unused by any earlier run, so the first sign-in below reliably
        // reports no account.
        String unionid = "oWx-union-new-" + System.nanoTime();
        assertEquals(1, weChatSignIn(unionid).get("code").getAsInt());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("unionid", unionid).putExtra("openid", "oWx-open-new");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();

        ((EditText) bind.findViewById(R.id.edit_input_phone_register)).setText("1381234");
        Ui.tap(bind.findViewById(R.id.tv_get_code_register));
        // A seven-digit number fails the activity's own format check and produces this toast
        // before any code is requested.
        assertEquals(bind.getString(R.string.please_enter_the_correct_phone_number), Ui.toast());
        ((EditText) bind.findViewById(R.id.edit_input_phone_register)).setText(StandInSession.PHONE);
        Ui.tap(bind.findViewById(R.id.tv_get_code_register));
        // Waits for both the recorded code and the button's countdown text, which reads 60s or 59s
        // depending on whether a tick has already passed.
        StandInSession.waitUntil("the code sent", () -> StandInServer.smsCode(StandInSession.PHONE) != null
                && ((TextView) bind.findViewById(R.id.tv_get_code_register)).getText().toString().matches("(59|60)s"));
        ((EditText) bind.findViewById(R.id.edit_input_code_register)).setText(StandInServer.smsCode(StandInSession.PHONE));
        Ui.tap(bind.findViewById(R.id.text_submit_register));
        StandInSession.waitUntil("MainActivity opened", () -> Ui.started(bind) != null);

        assertEquals(MainActivity.class.getName(), Ui.takeStarted(bind));
        // Opening MainActivity is expected to close the bind screen and leave the account signed
        // in with the bound phone.
        assertTrue(bind.isFinishing());
        assertTrue(AccountManager.isLogin());
        assertEquals(StandInSession.PHONE, AccountManager.getAccountInfo().getPhone());
        JsonObject later = weChatSignIn(unionid);
        // The same union id that reported no account before now signs in, and the data carries the
        // phone it was bound to.
        assertEquals(0, later.get("code").getAsInt());
        assertEquals(StandInSession.PHONE, later.getAsJsonObject("data").get("phone").getAsString());
    }
}
