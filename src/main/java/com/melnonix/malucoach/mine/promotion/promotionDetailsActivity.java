package com.melnonix.malucoach.mine.promotion;

import android.view.View;
import android.widget.ImageView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.enrollment.month.MyEnrollmentFragment;

/**
 * 推广明细: the coach's referral fees, student by student, shown by the same list as the
 * "my referral fees" tab of EnrollmentActivity.
 */
public class promotionDetailsActivity extends Base2Activity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_details;
    }

    @Override
    public String getTitles() {
        return getString(R.string.promotion_details);
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.linear, new MyEnrollmentFragment())
                .commit();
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
