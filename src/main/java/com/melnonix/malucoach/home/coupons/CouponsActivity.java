/*
 * Shows a screen whose R.id.linear container holds a ToBeDeterminedFragment, placed there once
 * initView runs. The base activity drives the screen through the overridden hooks. It inflates the
 * reused course_activity layout, shows the malu_academy title, and leaves the back, forward and
 * action-bar hooks as no-ops.
 */
package com.melnonix.malucoach.home.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.student.determined.ToBeDeterminedFragment;

/**
 * 优惠券
 */
public class CouponsActivity extends Base2Activity {

    /**
     * Bound by CouponsActivity_ViewBinding; the same R.id.linear id is the fragment container used
     * by changeFragment.
     */
    @BindView(R.id.linear)
    LinearLayout linear;

    @Override
    public int getLayoutId() {
        return R.layout.course_activity;
    }

    @Override
    public String getTitles() {
        return getString(R.string.malu_academy);
    }

    @Override
    public void setImageBack(ImageView image) {

    }

    @Override
    public void setImageForward(ImageView image) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void initView() {
        ToBeDeterminedFragment toBeDeterminedFragment = new ToBeDeterminedFragment();
        // This is the only fragment the screen shows, so it is attached once when the view is
        // first set up.
        changeFragment(toBeDeterminedFragment);

    }

    private void changeFragment(Fragment f) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding f, so repeated calls
        // never stack fragments.
        transaction.replace(R.id.linear, f);
        transaction.commit();
    }

}
