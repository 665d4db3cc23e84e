/*
 * Hosts two order tabs in one container. initView shows a LearnDriveFragment first, and a radio
 * group listener then swaps the container's content whenever the checked button changes. Each
 * switch creates a new fragment instance, so a tab's state is not kept when the user returns to
 * it. The title hook returns the my_order string, and the action bar, back and forward image hooks
 * are left empty.
 */
package com.melnonix.malucoach.mine.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.myorder.learndrive.LearnDriveFragment;
import com.melnonix.malucoach.mine.myorder.roadpractice.RoadPracticeFragment;

public class MyOrderActivity extends Base2Activity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.radio_driving_test)
    RadioButton radioDrivingTest;
    @BindView(R.id.radio_road_practice)
    RadioButton radioRoadPractice;
    @BindView(R.id.rg_tab_container)
    RadioGroup rgTabContainer;

    @Override
    public int getLayoutId() {
        return R.layout.my_order_activity;
    }

    @Override
    public void setActionBarColor(View mActionBar) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.my_order);
    }

    @Override
    public void setImageBack(ImageView mImageBack) {

    }

    @Override
    public void setImageForward(ImageView mImageForward) {

    }

    @Override
    public void initView() {
        // Shown before any radio button is checked, so the first tab's content appears on open
        // without a tap.
        changeFragment(new LearnDriveFragment());
        rgTabContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as the -1 a cleared group reports, matches no case and leaves
                // the container unchanged.
                switch (checkedId) {
                    case R.id.radio_driving_test:
                        changeFragment(new LearnDriveFragment());
                        break;
                    case R.id.radio_road_practice:
                        changeFragment(new RoadPracticeFragment());
                        break;
                }
            }
        });
    }

    /**
     * @param fragment 更换
     */
    private void changeFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever fragment is in the linear container, so only one tab's fragment
        // is attached at a time.
        transaction.replace(R.id.linear, fragment);
        // commit schedules the transaction instead of running it at once, and it throws if it is
        // called after the activity has saved its state.
        transaction.commit();
    }
}
