package com.melnonix.malucoach.login.userprivacy;

import android.view.View;
import android.widget.ImageView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;

/**
 * Shows the privacy policy (隐私政策) as plain text. Opened from the login screen and from the
 * links of the first-run consent dialog.
 */
public class PrivacyPolicyActivity extends Base2Activity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public String getTitles() {
        return getString(R.string.privacy_policy);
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
