/*
 * Shows the signed-in user's profile and handles taps on it. initView calls request, which looks
 * up the user by the stored account id. On success it fills the name, avatar, masked phone, masked
 * ID card and school views, keeps the result in result2 and stores it through
 * AccountManager.signIn. Tapping the avatar row opens PersonalPhotoActivity with request code 100.
 * A RESULT_OK reply sets state to 1 and fetches again, and from then on both the return button and
 * the back key report RESULT_OK to this screen's caller. Logging out signs out, stops push and
 * opens the login screen in a fresh task.
 */
package com.melnonix.malucoach.mine.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.login.LoginActivity;
import com.melnonix.malucoach.view.CommUtils;
import com.melnonix.malucoach.view.StringUtils;

public class PersonalInfoActivity extends Base2Activity {
    private static String TAG = "dev/" + PersonalInfoActivity.class.getSimpleName();
    @BindView(R.id.image_return)
    ImageView image_return;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.rel_name)
    RelativeLayout relName;

    @BindView(R.id.text_id_card)
    TextView text_id_card;

    @BindView(R.id.text_belonging_driving_school)
    TextView text_belonging_driving_school;

    @BindView(R.id.text_mobile_phone_number)
    TextView textMobilePhoneNumber;
    @BindView(R.id.rel_mobile_phone_number)
    RelativeLayout relMobilePhoneNumber;
    @BindView(R.id.image_head_portrait)
    ImageView imageHeadPortrait;
    @BindView(R.id.rel_head_portrait)
    RelativeLayout relHeadPortrait;
    @BindView(R.id.btn_log_out)
    Button btnLogOut;

    /**
     * Starts at 0 and becomes 1 only after the avatar screen returns RESULT_OK. Both exit paths
     * read it to decide whether to set RESULT_OK before finishing.
     */
    private int state = 0;

    /**
     * Last user returned by request. It stays null until the first fetch succeeds, and while it is
     * null taps on the avatar row are ignored.
     */
    UserBean result2;

    @Override
    public int getLayoutId() {
        return R.layout.personal_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.personal_info);
    }

    @Override
    public void setImageBack(ImageView imageBack) {
    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void setActionBarColor(View view) {
    }

    @Override
    public void initView() {
        request();
    }

    @OnClick({R.id.image_return, R.id.rel_name, R.id.rel_belonging_driving_school,R.id.rel_mobile_phone_number, R.id.rel_head_portrait, R.id.btn_log_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same exit logic as onKeyUp, so leaving by the button or by the back key gives the
            // caller the same result.
            case R.id.image_return:
                if (state == 1) {
                    setResult(RESULT_OK);
                }
                finish();
                break;

            case R.id.rel_name:

                break;
            case R.id.rel_belonging_driving_school:

                break;
            case R.id.rel_mobile_phone_number:

                break;
            case R.id.rel_head_portrait:
                // Before any successful fetch there is no avatar to hand over, so the tap does
                // nothing.
                if (result2 == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("avatar", result2.getAvatar());
                // Request code 100 is the value onActivityResult checks before marking the profile
                // changed and fetching it again.
                IntentUtil.get().goActivityResult(this, PersonalPhotoActivity.class, 100, bundle);
                break;

            case R.id.btn_log_out:
                // The stored account is cleared before the screen is recreated and the login page
                // is opened.
                AccountManager.signOut();

                this.recreate();   // 强制重建当前activity
                JPushInterface.stopPush(this);
                Intent mLoginIntent = new Intent(this, LoginActivity.class);
                // 在新任务中打开登录页并清空原任务栈
                mLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mLoginIntent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the avatar from the stored account each time the screen resumes, apart from the
        // network fetch in request.
        if (AccountManager.getAccountInfo() != null) {
            // Any exception from reading the account or from Glide is only printed, so resuming
            // goes on with the old image.
            try {
                if (null != AccountManager.getAccountInfo().getAvatar()) {
                    Glide.with(this).load(AccountManager.getAccountInfo().getAvatar()).into(imageHeadPortrait);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void request() {
        // With no stored account there is no id to query, so nothing is fetched and the views keep
        // their layout defaults.
        if (AccountManager.getAccountInfo() != null) {
            requests.add(ApiService.getInstance().getUserQuery(this, AccountManager.getAccountInfo().getId(), new OnSuccessAndFaultListener<UserBean>() {
                @Override
                public void onSuccess(UserBean result) {
                    // Kept so the avatar row can pass the current avatar on to
                    // PersonalPhotoActivity.
                    result2 = result;
                    //用户名
                    if (null != result.getName()) {
                        textName.setText(result.getName());
                    }
                    //用户头像
                    if (null != result.getAvatar()) {
                        Glide.with(PersonalInfoActivity.this).load(result.getAvatar()).into(imageHeadPortrait);
                    }
                    //手机号
                    if (null != result.getPhone()) {
                        textMobilePhoneNumber.setText(CommUtils.showPhone(result.getPhone()));
                    }
                    //身份证
                    if (!StringUtils.isEmpty(result.getIdCard())) {
                        text_id_card.setText(CommUtils.idCardMask(result.getIdCard()));
                    }

                    // Set without a check, unlike the fields above; a TextView treats null text as
                    // empty, so a missing school name clears the view.
                    text_belonging_driving_school.setText(result.getSchoolName());

                    //用来保存用户信息的
                    AccountManager.signIn(result);
                }

                @Override
                public void onError(String msg) {
                    // On failure only a toast appears; result2, the views and the stored account
                    // keep their earlier values.
                    ToastUtil.show(msg);
                }
            }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the avatar screen counts. Any other code or a cancel
        // leaves state and the shown data as they were.
        if (resultCode == RESULT_OK && requestCode == 100) {
            state = 1;
            request();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles back on key release and returns true, so the default back handling does not also
        // run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            if (state == 1) {
                setResult(RESULT_OK);
            }
            finish();
            return true;
        }
        // Every other key, and back on any action other than release, goes to the default
        // handling.
        return super.onKeyUp(keyCode, event);
    }

}
