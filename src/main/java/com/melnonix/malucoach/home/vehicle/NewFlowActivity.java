/*
 * Shows three fragment pages in a ViewPager, switched by a radio group, and gives each page the
 * same integer taken from the launching bundle. getBundleExtras stores the "id" extra first.
 * initView then styles the bar and calls initData, which builds the fragment list, passes the id
 * to each page through setSearchKey and attaches the pager adapter. Checking a radio button moves
 * the pager, and onActivityResult passes every result on to the fragments that the support manager
 * holds.
 */
package com.melnonix.malucoach.home.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.adapter.BaseFragmentPagerAdapter;
import com.melnonix.malucoach.bean.resp.ReferrerFeeRecordsResp;
import com.melnonix.malucoach.fragment.vehicle.ChargeFragment;
import com.melnonix.malucoach.fragment.vehicle.FillingFragment;
import com.melnonix.malucoach.fragment.vehicle.RefuelingFragment;

import java.util.ArrayList;
import java.util.List;

public class NewFlowActivity extends Base2Activity {

    private BaseQuickAdapter<ReferrerFeeRecordsResp, BaseViewHolder> roadPracticeAdapter;
    private List<ReferrerFeeRecordsResp> roadPracticeRecord;
    private Integer current = 1;
    private Integer size = 10;
    /**
     * The three pages are created together with the activity, so initData can give them the id
     * before the adapter hands them to the pager.
     */
    RefuelingFragment refuelingFragment = new RefuelingFragment();//加油
    FillingFragment fillingFragment = new FillingFragment();
    ChargeFragment chargeFragment = new ChargeFragment();//充电
    private ArrayList<Fragment> fragments;
    /**
     * Holds the "id" extra; Bundle.getInt gives 0 when the key is absent.
     */
    private int id;


    @Override
    protected void getBundleExtras(Bundle bundle) {
        id = bundle.getInt("id");
    }
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @Override
    public String getTitles() {
        return getString(R.string.new_daily_account);
    }

    @Override
    public void initView() {
        initImmersionBar();
        initActionbar3();
        rl_top.setBackgroundColor(getResources().getColor(R.color.windowTransaction));
        initData();
    }

    private void initData() {

        fragments = new ArrayList<>();
        // Insertion order fixes the page indexes (refueling 0, filling 1, charge 2), and the radio
        // switch below depends on that order.
        fragments.add(refuelingFragment);
        fragments.add(fillingFragment);
        fragments.add(chargeFragment);
        refuelingFragment.setSearchKey(id);
        fillingFragment.setSearchKey(id);
        chargeFragment.setSearchKey(id);
        
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        contentLyt.setAdapter(adapter);
        // With three pages, a limit of 3 is more than the 2 needed to keep every other page alive,
        // so no page is destroyed when the user switches.
        contentLyt.setOffscreenPageLimit(3);
        contentLyt.setCurrentItem(0);
        // This button is checked before the group listener is set, so the first check sends no
        // extra setCurrentItem call.
        rb_refueling.setChecked(true);
        // All three callbacks are empty, so swiping changes the page without changing which radio
        // button is checked.
        contentLyt.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        rg_state.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, including -1 when the group is cleared, leaves the page
                // unchanged.
                switch (checkedId){
                    case R.id.rb_charge:
                        contentLyt.setCurrentItem(2);
                        break;
                    case R.id.rb_filling:
                        contentLyt.setCurrentItem(1);
                        break;
                    case R.id.rb_refueling:
                        contentLyt.setCurrentItem(0);
                        break;
                }
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().getFragments();
        // The size check skips the loop when no fragment is attached; otherwise each attached
        // fragment, the pages included, gets the same request code, result code and data.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }
    @BindView(R.id.text_info)
    TextView mTitle;
    @BindView(R.id.am_content_lyt)
    ViewPager contentLyt;
    @BindView(R.id.rg_state)
    RadioGroup rg_state;
    @BindView(R.id.rb_refueling)
    RadioButton rb_refueling;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_flow;
    }

    /**
     * These base-class hooks stay empty, so the back icon, forward icon and bar colour get nothing
     * extra here.
     */
    @Override
    public void setImageBack(ImageView mBack) {

    }

    @Override
    public void setImageForward(ImageView mForward) {

    }

    @Override
    public void setActionBarColor(View actionBar) {

    }


}
