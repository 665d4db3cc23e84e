/*
 * Drives a sign-in screen that offers phone and password, phone and SMS code, and WeChat sign-in,
 * with a consent toggle that must be selected before the login button or the WeChat image will
 * act. Clicks go through onViewClicked to the presenter, and results come back through the
 * LoginContract.View callbacks, which read each raw ResponseBody into a JSON string and map it to
 * beans. A successful sign-in stores the token and user in AccountManager, sets the JPush alias to
 * the user id, re-registers the EasyHttp common headers with the new token, then opens
 * MainActivity and finishes. A WeChat sign-in that the server refuses sends the unionid and openid
 * saved by wxLogin(Map) to BindPhoneActivity. On first launch a blocking consent dialog appears,
 * and its cancel button ends the process.
 */
package com.melnonix.malucoach.login;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.util.Utils;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.chat.imconfig.IMManager;
import com.melnonix.malucoach.chat.imconfig.ResultCallback;
import com.melnonix.malucoach.login.bean.RongYunBean;
import com.melnonix.malucoach.login.bean.TestBean;
import com.melnonix.malucoach.login.bindphone.BindPhoneActivity;
import com.melnonix.malucoach.login.forgetpassword.ForgetPasswordActivity;
import com.melnonix.malucoach.login.request.LoginReq;
import com.melnonix.malucoach.login.userprivacy.PrivacyPolicyActivity;
import com.melnonix.malucoach.login.userprivacy.UserAgreementActivity;
import com.melnonix.malucoach.lt.activity.MainActivity;
import com.melnonix.malucoach.lt.utils.PrefsUtil;
import com.melnonix.malucoach.push.TagAliasOperatorHelper;
import com.orhanobut.logger.Logger;
import com.xw.repo.XEditText;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * mPresenter, showDialog and closeDialog come from Base2MvpActivity, but this class assigns
 * mPresenter itself in initView.
 */
public class LoginActivity extends Base2MvpActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Tag for the loading and error logs only, because the network callbacks log under the plain
     * "devlog" tag instead.
     */
    private static String TAG = "devlog/LoginActivity";
    //密码框
    @BindView(R.id.edit_input_password_login)
    XEditText editInputPasswordLogin;
    //手机号码
    @BindView(R.id.edit_input_phone_login)
    EditText editInputPhoneLogin;
    //验证码
    @BindView(R.id.edit_input_code_login)
    XEditText editInputCodeLogin;
    //登录按钮
    @BindView(R.id.btn_login)
    Button btnLogin;
    //忘记密码
    @BindView(R.id.text_forget_password)
    TextView textForgetPassword;
    //切换密码登录/验证码登录
    @BindView(R.id.text_register)
    TextView textRegister;
    //获取验证码
    @BindView(R.id.tv_get_code)
    RoundTextView tvGetCode;
    //验证码布局
    @BindView(R.id.relative_code)
    RelativeLayout relativeCode;
    //密码框布局
    @BindView(R.id.linear_password)
    LinearLayout linearPassword;
    /**
     * Filled in initView with a red asterisk followed by a notice about WeChat one-tap sign-in.
     */
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image_wechat_login)
    ImageView imageWechatLogin;

    /**
     * Its selected state is the only record of consent, and each click flips it. Login and WeChat
     * clicks are refused while it is not selected, but the SMS code request does not check it.
     */
    @BindView(R.id.tv_sel)
    TextView tvSel;

    @BindView(R.id.tv_protocol_register)
    TextView tvProtocolRegister;
    @BindView(R.id.tv_agreement_register)
    TextView tvAgreementRegister;

    /**
     * Login mode: 1 means password login with the password row shown, and 2 means SMS code login
     * with the code row shown. text_register is the only place that flips it.
     */
    int status = 1;
    /**
     * Created lazily by initTimer after the first successful code request, reused afterwards, and
     * cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * phone comes from the user data of the last successful login, and password holds the last
     * value submitted for password login.
     */
    private String phone;
    private String password;
    /**
     * Saved by wxLogin(Map) and read by wechatLogin(ResponseBody) when the server refuses the
     * sign-in, so they must be set before that response is handled.
     */
    String unionid;
    String openid;
    /**
     * User id from the last successful login, turned into the push alias string: for example, id
     * 1024 becomes alias "1024".
     */
    private int userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; until this
        // runs, those fields are null.
        ButterKnife.bind(this);


    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so that no further onTick or onFinish runs against a destroyed
        // screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public String getTitles() {
        return getString(R.string.login);
    }

    @Override
    public void setImageForward(ImageView mImageForward) {

    }

    @Override
    public void setImageBack(ImageView mImageBack) {
        // Hides the back arrow passed in by the base screen, so this screen shows no back button
        // in its header.
        mImageBack.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        // Html.fromHtml turns the font tag into a red colour span that covers only the leading
        // asterisk.
        tvHint.setText(Html.fromHtml("<font color='#FF0000'>*</font> 所属驾校未与学车帮合作，当前无法通过微信一键登录，请联系驾校尽快加入我们"));
        // The presenter receives this activity both as its context and as its view, and it is
        // attached before any click can call it.
        mPresenter = new LoginPresenter(this, this);
        mPresenter.attachView(this);
        // isFirst stays true until the user taps agree in setDialog, so the consent dialog comes
        // back on every launch until then.
        if (PrefsUtil.isFirst(this)) {
            setDialog();
        }
    }

    @OnClick({R.id.btn_login, R.id.text_forget_password, R.id.text_register, R.id.tv_get_code, R.id.image_wechat_login,
            R.id.tv_protocol_register, R.id.tv_agreement_register, R.id.tv_sel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sel:
                if (tvSel.isSelected()) {
                    tvSel.setSelected(false);
                } else {
                    tvSel.setSelected(true);
                }
                break;
            //登录操作
            case R.id.btn_login:
                // The checks run in order: consent, then a non-empty phone, then the field of the
                // active mode. The first check that fails shows its toast and returns without
                // calling the presenter.
                if (!tvSel.isSelected()) {
                    ToastUtil.show("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                if (editInputPhoneLogin.getText().toString().isEmpty()) {
                    ToastUtil.show(getString(R.string.phone_num_must_be_filled));
                    return;
                } else {
                    //密码登录
                    if (status == 1) {
                        if (editInputPasswordLogin.getText().toString().isEmpty()) {
                            ToastUtil.show(getString(R.string.password_must_be_filled));
                            return;
                        } else {
                            LoginReq loginReq = new LoginReq();
                            loginReq.setPhone(editInputPhoneLogin.getText().toString());
                            password = editInputPasswordLogin.getText().toString();
                            loginReq.setPassword(password);
                            mPresenter.phoneLogin(loginReq);
                        }
                    } else {
                        //验证码登录
                        if (editInputCodeLogin.getText().toString().isEmpty()) {
                            ToastUtil.show(getString(R.string.verification_code_must_be_filled));
                            return;
                        } else {
                            // The arguments go code first, then phone; the server reply arrives as
                            // a ResponseBody for getMessageCodeLogin.
                            mPresenter.getMessageCodeLogin(editInputCodeLogin.getText().toString(), editInputPhoneLogin.getText().toString());
                        }
                    }

                }
                break;
            case R.id.image_wechat_login:
                // Consent is the only check on this path, and no phone or password field is read.
                if (!tvSel.isSelected()) {
                    ToastUtil.show("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                //微信快捷登录
                mPresenter.wxLogin();

                break;
            case R.id.text_forget_password:
                //忘记密码按钮
                IntentUtil.get().goActivity(LoginActivity.this, ForgetPasswordActivity.class);
                break;
            //切换密码登录/验证码登录
            case R.id.text_register:
                // Swaps the visible input row and the toggle label together, so the label always
                // names the mode that a tap switches to; in code mode it reads password_login.
                if (status == 1) {
                    status = 2;
                    linearPassword.setVisibility(View.GONE);
                    relativeCode.setVisibility(View.VISIBLE);
                    textRegister.setText(getString(R.string.password_login));
                } else {
                    status = 1;
                    linearPassword.setVisibility(View.VISIBLE);
                    relativeCode.setVisibility(View.GONE);
                    textRegister.setText(getString(R.string.code_login));
                }

                break;
            //发送验证码
            case R.id.tv_get_code:

                // verifyPhoneNumber returns true on failure, so a blank or malformed number stops
                // here after its toast and no code is requested.
                if (verifyPhoneNumber()) return;

                // The countdown starts only in getLoginCode after the server reports success, so a
                // failed request leaves the button clickable.
                mPresenter.getLoginCode(editInputPhoneLogin.getText().toString());

                break;
            case R.id.tv_protocol_register:
                IntentUtil.get().goActivity(LoginActivity.this, PrivacyPolicyActivity.class);
                break;
            case R.id.tv_agreement_register:
                IntentUtil.get().goActivity(LoginActivity.this, UserAgreementActivity.class);
                break;
        }
    }

    /**
     * 校验手机号
     *
     * @return 手机号为空或格式错误时返回 true
     */
    private boolean verifyPhoneNumber() {
        // Emptiness is checked before format so that a blank field gets its own message, and
        // Utils.isMobile decides what counts as a valid number.
        String phoneNumber = editInputPhoneLogin.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show(getString(R.string.please_fill_in_cell_phone_number));
            return true;
        } else if (!Utils.isMobile(phoneNumber)) {
            ToastUtil.show(getString(R.string.please_enter_the_correct_phone_number));
            return true;
        }
        return false;
    }


    /**
     * Builds the 60-second countdown with one-second ticks only once. Later calls keep the
     * existing timer, and getLoginCode calls start() on it.
     */
    private void initTimer() {
        if (timer == null) {
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The null check skips the view update if the bound view is no longer there
                    // when a tick arrives.
                    if (tvGetCode != null) {
                        tvGetCode.setClickable(false);
                        tvGetCode.setEnabled(false);
                        // Shows whole seconds by integer division: for example, 45300 ms left
                        // shows "45s". The button stays disabled and grey meanwhile, so no second
                        // request can be sent.
                        tvGetCode.setText((millisUntilFinished / 1000) + "s");
                        tvGetCode.setTextColor(getResources().getColor(R.color.color999));
                    }
                }

                @Override
                public void onFinish() {
                    if (tvGetCode != null) {
                        // Restores the button with the reacquire text and white colour, so another
                        // code can be requested.
                        tvGetCode.setText(R.string.reacquire);
                        tvGetCode.setClickable(true);
                        tvGetCode.setEnabled(true);
                        tvGetCode.setTextColor(getResources().getColor(R.color.white));
                    }
                    cancel();
                }
            };
        }
    }

    /**
     * 微信登陆
     *
     * @param map 微信授权返回的用户信息
     */
    @Override
    public void wxLogin(Map<String, String> map) {
        // Both ids are kept in fields for the bind-phone path, but only unionid is sent to the
        // presenter.
        unionid = map.get("unionid");
        openid = map.get("openid");
        mPresenter.wechatLogin(map.get("unionid"));
        Log.e("devlog", "unionid  == " + map.get("unionid"));
        Log.e("devlog", "wxLogin -- - " + map.toString());
        Log.e("devlog", "uid --- " + map.get("uid"));
        Log.e("devlog", "unionid --- " + map.get("unionid"));
        Log.e("devlog", "city --- " + map.get("city"));
        Log.e("devlog", "openid --- " + map.get("openid"));
    }

    /**
     * 验证码登录
     *
     * @param responseBody 接口返回数据
     */
    @Override
    public void getMessageCodeLogin(ResponseBody responseBody) {
        // Reads the body with the platform default charset. On IOException the string stays null
        // and null is logged; nothing here changes account state or navigates.
        String responesJsonStr = null;
        try {
            responesJsonStr = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("devlog", "getMessageCodeLogin -- " + responesJsonStr);
    }

    @Override
    public void successLogin(ResponseBody responseBody) {

        //获取返回的json数据
        String responesJsonStr = null;
        try {
            responesJsonStr = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Parsed first as BaseNetModel to read the success flag and message, then the same string
        // is parsed again as TestBean for the user data.
        BaseNetModel baseNetModel = JSONTOBean.getInstance().JSONTOBean(responesJsonStr, BaseNetModel.class);

        if (baseNetModel.isSuccess()) {
            if (baseNetModel.getData().toString() != null) {

                TestBean testBean = JSONTOBean.getInstance().JSONTOBean(responesJsonStr, TestBean.class);
                Logger.d(testBean);
                ToastUtil.show("登录成功");
                // The token is stored before the headers below are built, because they read it
                // back from AccountManager.getToken().
                String token = testBean.getData().getToken();

                UserBean data = testBean.getData();
                userId = data.getId();
                phone = data.getPhone();
                AccountManager.signInToken(token);
                AccountManager.signIn(data);

                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                // The alias bean is passed to TagAliasOperatorHelper with action 2, the user id as
                // alias and sequence 1; resumePush runs first so the push service is running when
                // the alias is handled.
                tagAliasBean.action = 2;
                tagAliasBean.alias = userId + "";
                tagAliasBean.isAliasAction = true;
                JPushInterface.resumePush(getApplicationContext());
                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 1, tagAliasBean);

                // Re-registers the common headers on the shared EasyHttp instance so later
                // requests carry the new token along with platform, application and app version.
                // The same block appears in getRongYunToken and wechatLogin, so a header change
                // must be made in all three.
                HttpHeaders httpHeaders = new HttpHeaders();
                httpHeaders.put("token", AccountManager.getToken());
                httpHeaders.put("platform", "android");
                httpHeaders.put("application", "COACH");
                httpHeaders.put("version", AppUtils.getAppVersionName());
                EasyHttp.getInstance()
                        .debug("EasyHttp", true)
                        .addCommonHeaders(httpHeaders)
                        .setBaseUrl("https://api.example/")
                        .setConnectTimeout(15000);
                // finish() removes the login screen from the back stack, so pressing back in
                // MainActivity does not return here.
                IntentUtil.get().goActivity(LoginActivity.this, MainActivity.class);
                finish();
            }

        } else {


            // On failure the server message is shown and the user stays on this screen with the
            // inputs unchanged.
            Log.i("devlog", "call.getMsg() -- " + baseNetModel.getMessage());
            ToastUtil.show(baseNetModel.getMessage());

        }

    }


    @Override
    public void getRongYunToken(ResponseBody responseBody) {
        //获取返回的json数据
        String responesJsonStr = null;
        try {
            responesJsonStr = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("devlog", "getRongYunToken -- received");

        RongYunBean rongYunBean = JSONTOBean.getInstance().JSONTOBean(responesJsonStr, RongYunBean.class);
        // Both a success flag and non-null data are required; otherwise only the server message is
        // shown and no navigation happens.
        if (rongYunBean.isSuccess() && rongYunBean.getData() != null) {

            Log.i("devlog", "rongYunBean.getData() -- received");
            // The token is saved before connectIM, which reads it back through
            // AccountManager.getRongYunToken().
            AccountManager.rongYunToken(rongYunBean.getData());

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.put("token", AccountManager.getToken());
            httpHeaders.put("platform", "android");
            httpHeaders.put("application", "COACH");
            httpHeaders.put("version", AppUtils.getAppVersionName());
            EasyHttp.getInstance()
                    .debug("EasyHttp", true)
                    .addCommonHeaders(httpHeaders)
                    .setBaseUrl("https://api.example/")
                    .setConnectTimeout(15000);


            // Either outcome opens MainActivity and finishes, and a failed connection only adds a
            // toast. onSuccess also sets up the user and group info providers before leaving.
            IMManager.getInstance().connectIM(AccountManager.getRongYunToken(), false, new
                    ResultCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            IMManager.getInstance().initInfoProvider();
                            IMManager.getInstance().initGroupInfoProvider();
                            IntentUtil.get().goActivity(LoginActivity.this, MainActivity.class);
                            finish();
                        }

                        @Override
                        public void onFail(int errorCode) {
                            // The toast is posted with runOnUiThread so that it shows whatever
                            // thread delivers onFail.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show("连接融云失败");

                                }
                            });
                            IntentUtil.get().goActivity(LoginActivity.this, MainActivity.class);
                            finish();
                        }
                    });


        } else {
            ToastUtil.show(rongYunBean.getMessage());

        }
    }

    @Override
    public void wechatLogin(ResponseBody responseBody) {
        //获取返回的json数据
        String responesJsonStr = null;
        try {
            responesJsonStr = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("devlog", "wechatLogin -- received");
        BaseNetModel baseNetModel = JSONTOBean.getInstance().JSONTOBean(responesJsonStr, BaseNetModel.class);
        // Unlike successLogin, this also requires non-null data. Any other response is treated as
        // an unbound phone and opens BindPhoneActivity with the saved ids, leaving this screen
        // open behind it.
        if (baseNetModel.isSuccess() && baseNetModel.getData() != null) {

            if (baseNetModel.getData().toString() != null) {
                TestBean testBean = JSONTOBean.getInstance().JSONTOBean(responesJsonStr, TestBean.class);
                Logger.d(testBean);
                ToastUtil.show("登录成功");

                // Runs the same state updates as successLogin in the same order: user fields,
                // token, account, push alias, headers, then navigation.
                UserBean data = testBean.getData();
                userId = data.getId();
                phone = data.getPhone();
                String token = testBean.getData().getToken();
                AccountManager.signInToken(token);
                AccountManager.signIn(data);

                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                tagAliasBean.action = 2;
                tagAliasBean.alias = userId + "";
                tagAliasBean.isAliasAction = true;
                JPushInterface.resumePush(getApplicationContext());
                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 1, tagAliasBean);
                HttpHeaders httpHeaders = new HttpHeaders();
                httpHeaders.put("token", AccountManager.getToken());
                httpHeaders.put("platform", "android");
                httpHeaders.put("application", "COACH");
                httpHeaders.put("version", AppUtils.getAppVersionName());
                EasyHttp.getInstance()
                        .debug("EasyHttp", true)
                        .addCommonHeaders(httpHeaders)
                        .setBaseUrl("https://api.example/")
                        .setConnectTimeout(15000);

                IntentUtil.get().goActivity(LoginActivity.this, MainActivity.class);
                finish();
            }

        } else {

            Log.i("devlog", "call.getMsg() -- " + baseNetModel.getMessage());
            //未绑定手机号，跳转绑定页面
            Bundle bundle = new Bundle();
            bundle.putString("unionid", unionid);
            bundle.putString("openid", openid);
            IntentUtil.get().goActivity(LoginActivity.this, BindPhoneActivity.class, bundle);


        }


    }

    @Override
    public void getLoginCode(ResponseBody responseBody) {
        //获取返回的json数据
        String responesJsonStr = null;
        try {
            responesJsonStr = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("devlog", "getLoginCode -- " + responesJsonStr);
        BaseNetModel baseNetModel = JSONTOBean.getInstance().JSONTOBean(responesJsonStr, BaseNetModel.class);
        // On success the countdown is created if needed and started; on failure the button stays
        // usable and the server message is shown.
        if (baseNetModel.isSuccess()) {
            initTimer();
            timer.start();
            ToastUtil.show("验证码发送成功，请注意查收");
        } else {
            ToastUtil.show(baseNetModel.getMessage());
        }
    }

    @Override
    public void showLoading() {
        // showDialog and closeDialog from the base class bracket each presenter request.
        showDialog();
        Log.i(TAG, "showLoading() --- ");
    }

    @Override
    public void hideLoading() {
        closeDialog();

        Log.i(TAG, "hideLoading() --- ");
    }

    @Override
    public void onError(Throwable e) {

        // Errors are only logged here, and no toast is shown to the user.
        Log.i(TAG, "onError() --- " + e.toString());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void setActionBarColor(View mActionBarView) {

    }

    /**
     * Shows the first-launch consent dialog. Agree records consent and closes it; cancel closes
     * the activity and ends the process.
     */
    void setDialog() {

        // 1. 实例化AlertDialog
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // 2. 显示dialog
        alertDialog.show();
        // 3. 设置属性
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        // Not cancelable, so back presses and outside taps cannot close it; only the two buttons
        // do.
        alertDialog.setCancelable(false);
        Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) window.findViewById(R.id.btn_ok);
        TextView textView = window.findViewById(R.id.textView55);
        TextView tv_title = window.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("用户协议和隐私政策");
        String s = "请您务必审慎阅读，充分理解“用户协议”和“隐私政策”各条款，包括但不限于：\n为了向您提供即时通讯,内容分享,定位计时等服务，我们需要手机你的设备信息，定位信息，操作日志等个人信息。\n你可阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务";
        textView.setText(s);
        // A transparent highlight removes the tinted flash when a link span is pressed.
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
        // 《用户协议》和《隐私政策》在文本中的位置
        spannableStringBuilder.setSpan(new FirstClick(), 95, 101, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new SecondClick(), 102, 108, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);
        btn_cancel.setText("暂不使用");
        btn_ok.setText("同意");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Clearing the first-launch flag is what stops initView from showing this dialog
                // again.
                PrefsUtil.setFirst(LoginActivity.this, false);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
                // System.exit(0) ends the whole process after finish, not just this screen.
                System.exit(0);
            }
        });


    }

    /**
     * Span for the first marked range: it is drawn in main_color without an underline and opens
     * UserAgreementActivity.
     */
    class FirstClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.main_color));// 设置文字颜色
            ds.setUnderlineText(false);//去掉下划线

        }

        @Override
        public void onClick(View view) {
            IntentUtil.get().goActivity(LoginActivity.this, UserAgreementActivity.class);

        }
    }

    /**
     * Span for the second marked range: it is drawn the same way and opens PrivacyPolicyActivity.
     */
    class SecondClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.main_color));// 设置文字颜色
            ds.setUnderlineText(false);//去掉下划线

        }

        @Override
        public void onClick(View view) {
            IntentUtil.get().goActivity(LoginActivity.this, PrivacyPolicyActivity.class);

        }
    }
}
