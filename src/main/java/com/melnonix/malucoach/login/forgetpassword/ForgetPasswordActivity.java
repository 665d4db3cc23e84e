/*
 * Implements the reset screen's two actions. The code button validates the phone number and
 * requests a code, then starts a 60-second countdown on the button only after the server reports
 * success. The submit button checks that phone, code and new password are all filled and posts
 * them. Both requests show a progress dialog and close it in every callback. A null body, a
 * refusal or a connection error is reported with a toast.
 */
package com.melnonix.malucoach.login.forgetpassword;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.util.Utils;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.services.MainService;
import com.xw.repo.XEditText;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Resets the password of a coach account: an SMS code sent to the phone, then the new password.
 * On success the screen closes and the user signs in with the new password.
 */
public class ForgetPasswordActivity extends Base2Activity {
    /**
     * Assigned by ForgetPasswordActivity_ViewBinding when the layout is bound.
     */
    @BindView(R.id.edit_forget_phone)
    XEditText editForgetPhone;
    @BindView(R.id.edit_forget_code)
    XEditText editForgetCode;
    @BindView(R.id.tv_forget_get_code)
    RoundTextView tvForgetGetCode;
    @BindView(R.id.edit_forget_password)
    XEditText editForgetPassword;
    @BindView(R.id.btn_forget_submit)
    Button btnForgetSubmit;

    /**
     * Created on the first successful code request, reused afterwards and cancelled in onDestroy.
     */
    private CountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public String getTitles() {
        return getString(R.string.forget_password);
    }

    /**
     * Left empty: the screen adds nothing at these Base2Activity hooks.
     */
    @Override
    public void initView() {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    /**
     * The binding routes both ids here through debouncing click listeners, and the switch tells
     * them apart by view id.
     */
    @OnClick({R.id.tv_forget_get_code, R.id.btn_forget_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_get_code:
                // The text is trimmed, so input made only of spaces counts as empty.
                String phone = editForgetPhone.getTextTrimmed();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(getString(R.string.please_fill_in_cell_phone_number));
                    return;
                }
                // The format check applies only to the code request; submit checks for emptiness
                // alone.
                if (!Utils.isMobile(phone)) {
                    ToastUtil.show(getString(R.string.please_enter_the_correct_phone_number));
                    return;
                }
                getCode(phone);
                break;
            case R.id.btn_forget_submit:
                if (editForgetPhone.getTextTrimmed().isEmpty()) {
                    ToastUtil.show(getString(R.string.phone_num_must_be_filled));
                    return;
                }
                if (editForgetCode.getTextTrimmed().isEmpty()) {
                    ToastUtil.show(getString(R.string.verification_code_must_be_filled));
                    return;
                }
                if (editForgetPassword.getTextTrimmed().isEmpty()) {
                    ToastUtil.show(getString(R.string.password_must_be_filled));
                    return;
                }
                // Arguments follow the order of MainService.forgetPassword: code, password, phone.
                resetPassword(editForgetCode.getTextTrimmed(), editForgetPassword.getTextTrimmed(), editForgetPhone.getTextTrimmed());
                break;
        }
    }

    /**
     * The countdown starts only once the server has sent the code, so a refused number can be
     * corrected and tried again at once.
     */
    private void getCode(String phone) {
        showDialog();
        // This reply is parsed straight into BaseNetModel, while the reset reply is read as raw
        // text and parsed by hand.
        ApiRequest.create(MainService.class).getforgetPasswordCode(phone).enqueue(new Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                closeDialog();
                // Retrofit leaves the body null for a non-2xx status, so an HTTP error shows the
                // busy toast rather than a server message.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // On refusal the server's own message is shown, and the button stays usable
                // because no countdown starts.
                if (response.body().isSuccess()) {
                    startTimer();
                    ToastUtil.show("验证码发送成功，请注意查收");
                } else {
                    ToastUtil.show(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel> call, Throwable t) {
                closeDialog();
                ToastUtil.defaultShowConnectError();
            }
        });
    }

    private void resetPassword(String code, String password, String phone) {
        showDialog();
        ApiRequest.create(MainService.class).forgetPassword(code, password, phone).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                closeDialog();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // A read failure is only logged; json stays null and is still passed to the
                // parser.
                String json = null;
                try {
                    json = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                BaseNetModel baseNetModel = JSONTOBean.getInstance().JSONTOBean(json, BaseNetModel.class);
                // There are three outcomes: success closes the screen, a parsed refusal shows its
                // message, and a null parse result shows the busy toast.
                if (baseNetModel != null && baseNetModel.isSuccess()) {
                    ToastUtil.show("密码重置成功，请使用新密码登录");
                    finish();
                } else if (baseNetModel != null) {
                    ToastUtil.show(baseNetModel.getMessage());
                } else {
                    ToastUtil.defaultNetwordBusy();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                closeDialog();
                ToastUtil.defaultShowConnectError();
            }
        });
    }

    /**
     * 60 s in 1 s ticks; the button shows the seconds left and stays disabled until the end.
     */
    private void startTimer() {
        // A later successful request calls start on the same timer, which begins a fresh 60-second
        // countdown.
        if (timer == null) {
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Disabled on each tick, so no other code can be requested during the
                    // countdown.
                    tvForgetGetCode.setEnabled(false);
                    // Whole seconds come from integer division: 42700 ms left shows as 42s.
                    tvForgetGetCode.setText((millisUntilFinished / 1000) + "s");
                }

                @Override
                public void onFinish() {
                    // Only the finished countdown re-enables the button, which then shows the
                    // reacquire text.
                    tvForgetGetCode.setEnabled(true);
                    tvForgetGetCode.setText(R.string.reacquire);
                }
            };
        }
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before teardown so that no tick writes to the button afterwards.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
