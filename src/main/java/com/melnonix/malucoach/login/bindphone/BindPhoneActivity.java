/*
 * Binds a WeChat sign-in (openid and unionid from the launching intent) to a phone number checked
 * by an SMS code, then signs the user in. Tapping the code button validates the number and asks
 * the presenter for a code; when that succeeds, the presenter calls getVerificationCodeInFo, which
 * runs a shared 60-second countdown on the button. Submitting builds a RegisterReq and sends it
 * through the presenter. wechatBind then parses the raw response, stores the token and user,
 * registers the push alias, rebuilds the EasyHttp common headers and opens MainActivity.
 * getRongYunToken handles an IM token response the same way and then connects the IM client.
 */
package com.melnonix.malucoach.login.bindphone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.chat.imconfig.IMManager;
import com.melnonix.malucoach.chat.imconfig.ResultCallback;
import com.melnonix.malucoach.login.bean.BindPhoneBean;
import com.melnonix.malucoach.login.bean.RongYunBean;
import com.melnonix.malucoach.login.bean.TestBean;
import com.melnonix.malucoach.lt.activity.MainActivity;
import com.melnonix.malucoach.push.TagAliasOperatorHelper;
import com.melnonix.malucoach.request.RegisterReq;
import com.orhanobut.logger.Logger;
import com.xw.repo.XEditText;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import java.io.IOException;

import okhttp3.ResponseBody;

public class BindPhoneActivity extends Base2MvpActivity<BindPhonePresenter> implements BindPhoneContract.View {
    @BindView(R.id.edit_input_phone_register)
    XEditText editInputPhoneRegister;
    @BindView(R.id.edit_input_code_register)
    XEditText editInputCodeRegister;
    @BindView(R.id.tv_get_code_register)
    RoundTextView tvGetCodeRegister;
    @BindView(R.id.text_submit_register)
    TextView textSubmitRegister;
    /**
     * Created lazily by initTimer on the first successful code request and reused after that;
     * onDestroy cancels it.
     */
    private CountDownTimer timer;
    /**
     * Filled from the bound user in wechatBind.
     */
    private String phone;
    private int userId;
    /**
     * Read from the intent extras in initView and sent unchanged with every bind request.
     */
    String unionid, openid;


    @Override
    public void setActionBarColor(View statusBar) {

    }

    @Override
    public void setImageForward(ImageView toolbarRight) {

    }

    @Override
    public void setImageBack(ImageView toolbarLeft) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    public String getTitles() {

        return "绑定手机";
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.defaultShowConnectError();
    }

    /**
     * The presenter calls this only after the code request reports success. initTimer builds the
     * timer once, so a later request restarts the same 60-second countdown.
     */
    @Override
    public void getVerificationCodeInFo() {
        initTimer();
        timer.start();
    }

    @Override
    public void wechatBind(ResponseBody responseBody) {
        // An OkHttp ResponseBody can be read only once, so the body is read into s a single time
        // and that string is parsed twice below.
        BindPhoneBean bindPhoneBean;
        String s = null;
        try {
            s = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "wechatBind response received");
        // This first parse only supplies the success flag, the server message and whether data is
        // present.
        bindPhoneBean = JSONTOBean.getInstance().JSONTOBean(s, BindPhoneBean.class);
        if (bindPhoneBean.isSuccess()) {
            if (bindPhoneBean.getData() == null) {
                ToastUtil.show(bindPhoneBean.getMessage());
                return;
            }
            // The same string is parsed again as TestBean, whose data is typed as UserBean.
            TestBean object = JSONTOBean.getInstance().JSONTOBean(s, TestBean.class);
            Logger.d(object);
            ToastUtil.show("登录成功");
            UserBean userBean = object.getData();
            userId = userBean.getId();
            phone = userBean.getPhone();
            String  token = object.getData().getToken();
            // The token must be stored before the headers are built, because the token header
            // reads it back through AccountManager.getToken().
            AccountManager.signInToken(token);
            AccountManager.signIn(userBean);
            //推送重新设置别名
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            tagAliasBean.action = 2;
            tagAliasBean.alias = userId + "";
            tagAliasBean.isAliasAction = true;
            // Push is resumed before the alias action is handed to the helper.
            JPushInterface.resumePush(getApplicationContext());
            TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 1, tagAliasBean);
            // Common headers are rebuilt with the new token, so later EasyHttp requests carry the
            // signed-in identity and the current app version name.
            HttpHeaders headers = new HttpHeaders();
            headers.put("token", AccountManager.getToken());
            headers.put("platform", "android");
            headers.put("application", "COACH");
            headers.put("version", AppUtils.getAppVersionName());
            EasyHttp.getInstance().debug("EasyHttp", true)
                    .addCommonHeaders(headers)
                    .setBaseUrl("https://api.app.example/")
                    .setConnectTimeout(15 * 1000);
            // Finishing after the navigation keeps Back from returning to this screen.
            IntentUtil.get().goActivity(this, MainActivity.class);
            finish();
            } else {
                ToastUtil.show(bindPhoneBean.getMessage());
            }

    }


    /**
     * Handles the IM token response. It reads the body once and parses it the same way wechatBind
     * does.
     */
    @Override
    public void getRongYunToken(ResponseBody responseBody) {

        RongYunBean rongYunBean;
        String s = null;
        try {
            s = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "getRongYunToken response received");
        rongYunBean = JSONTOBean.getInstance().JSONTOBean(s, RongYunBean.class);
        if (rongYunBean.isSuccess()) {
            if (rongYunBean.getData() == null) {
                ToastUtil.show(rongYunBean.getMessage());
                return;
            }
            // The token is saved first because connectIM receives it back through
            // AccountManager.getRongYunToken().
            AccountManager.rongYunToken(rongYunBean.getData());
            HttpHeaders headers = new HttpHeaders();
            headers.put("token", AccountManager.getToken());
            headers.put("platform", "android");
            headers.put("application", "COACH");
            headers.put("version", AppUtils.getAppVersionName());
            EasyHttp.getInstance().debug("EasyHttp", true)
                    .addCommonHeaders(headers)
                    .setBaseUrl("https://api.app.example/")
                    .setConnectTimeout(15 * 1000);
            // Both outcomes finish this screen and open MainActivity. Only success initializes the
            // user and group info providers, and only failure shows a toast.
            IMManager.getInstance().connectIM(AccountManager.getRongYunToken(), false, new ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    finish();
                    IMManager.getInstance().initInfoProvider();
                    IMManager.getInstance().initGroupInfoProvider();
                    IntentUtil.get().goActivity(BindPhoneActivity.this, MainActivity.class);
                }

                @Override
                public void onFail(int error) {
                    finish();
                    ToastUtil.show("连接融云失败");
                    IntentUtil.get().goActivity(BindPhoneActivity.this, MainActivity.class);

                }

            });
        } else {
            ToastUtil.show(rongYunBean.getMessage());
        }


    }

    @Override
    public void initView() {
        // The presenter is attached here because its code and bind requests return early when no
        // view is attached.
        mPresenter = new BindPhonePresenter(this, this);
        mPresenter.attachView(this);
        // Keys missing from the extras fall back to empty strings.
        Bundle bundle = getIntent().getExtras();
        unionid = bundle.getString("unionid", "");
        openid = bundle.getString("openid", "");
        changeText();
    }

    @OnClick({R.id.text_submit_register, R.id.tv_get_code_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_submit_register:
                // isEnable keeps the submit button enabled only while both fields hold text. This
                // check additionally requires a trimmed code that is not empty.
                final String veT = editInputCodeRegister.getTextTrimmed();
                if (!veT.isEmpty()) {
                    textSubmitRegister.setEnabled(true);
                    RegisterReq req = new RegisterReq();
                    req.setCode(editInputCodeRegister.getTextTrimmed());
                    req.setPhone(editInputPhoneRegister.getTextTrimmed());
                    req.setOpenId(openid);
                    req.setUnionId(unionid);
                    Log.i("zxl","openid -- "+openid +"   unionid -- "+unionid);
                    mPresenter.wechatBind(req);
                }
                break;
            case R.id.tv_get_code_register:
                // Checks run in order: an empty number gets one prompt, and a number that fails
                // the exact mobile pattern (such as "123") gets another. Only a number that passes
                // both is sent.
                String phoneTV = editInputPhoneRegister.getTextTrimmed();
                if (TextUtils.isEmpty(phoneTV)) {
                    ToastUtil.show(getString(R.string.please_fill_in_cell_phone_number));
                    return;
                }
                if (!RegexUtils.isMobileExact(phoneTV)) {
                    ToastUtil.show(getString(R.string.please_enter_the_correct_phone_number));
                    return;
                }
                mPresenter.getVerificationCode(phoneTV);
                break;

        }

    }

    private void initTimer() {
        if (timer == null) {
            // The timer runs 60000 ms with a tick every 1000 ms. Integer division shows whole
            // seconds left, so 59500 ms displays as "59s". The button stays disabled until
            // onFinish.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The field becomes null once the view bindings are cleared by unbind, so
                    // every view access is guarded.
                    if (tvGetCodeRegister != null) {
                        tvGetCodeRegister.setClickable(false);
                        tvGetCodeRegister.setEnabled(false);
                        tvGetCodeRegister.setText((millisUntilFinished / 1000) + "s");
                    }
                }

                @Override
                public void onFinish() {
                    ToastUtil.show("onFinish");
                    if (tvGetCodeRegister != null) {
                        tvGetCodeRegister.setText(R.string.reacquire);
                        tvGetCodeRegister.setClickable(true);
                        tvGetCodeRegister.setEnabled(true);
                        tvGetCodeRegister.setTextColor(getResources().getColor(R.color.white, null));
                    }
                    this.cancel();
                }
            };
        }
    }

    /**
     * Re-evaluates the submit button after every edit in either field.
     */
    private void changeText() {
        editInputPhoneRegister.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEnable();
            }
        });
        editInputCodeRegister.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEnable();
            }
        });

    }

    /**
     * Uses untrimmed lengths, so a field holding only spaces still counts as filled.
     */
    private boolean isEnable() {
        if (editInputPhoneRegister.getText().toString().length() > 0 && editInputCodeRegister.getText().toString().length() > 0) {
            textSubmitRegister.setEnabled(true);

            return true;
        }
        textSubmitRegister.setEnabled(false);
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
