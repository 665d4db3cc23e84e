package com.melnonix.malucoach.login.userprivacy;

import android.view.View;
import android.widget.ImageView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;

/**
 * Shows the user agreement (用户协议) as plain text. Opened from the login screen and from the
 * links of the first-run consent dialog.
 */
public class UserAgreementActivity extends Base2Activity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public String getTitles() {
        return getString(R.string.user_agreement);
    }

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
}
