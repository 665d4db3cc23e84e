/*
 * Presents orders as swipeable tabs. initView creates WholeOrderFragment instances and gives each
 * one a completion filter through setSearchKey. It then hands the fragment list and the tab titles
 * to TabFragmentAdapter on the ViewPager, and the TabLayout mirrors that pager. Each filter is set
 * before its fragment is added, so the filter is already in place when the fragment later sends
 * its first request.
 */
package com.melnonix.malucoach.mine.myorder;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.base.TabFragmentAdapter;
import com.melnonix.malucoach.mine.myorder.fragment.WholeOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity2 extends Base2Activity {
    @BindView(R.id.tab_view)
    TabLayout tabView;
    @BindView(R.id.content_pager)
    ViewPager contentPager;
    private WholeOrderFragment wholeOrderFragment0;
    private WholeOrderFragment wholeOrderFragment1;
    private WholeOrderFragment wholeOrderFragment2;
    private WholeOrderFragment wholeOrderFragment3;
    private WholeOrderFragment wholeOrderFragment4;

    @Override
    public int getLayoutId() {
        return R.layout.my_order_activit2;
    }

    @Override
    public void setActionBarColor(View mActionBar) {

    }

    /**
     * @return activity 标题
     */
    @Override
    public String getTitles() {
        return getString(R.string.road_practice);
    }

    @Override
    public void setImageBack(ImageView mImageBack) {

    }

    @Override
    public void setImageForward(ImageView mImageForward) {

    }

    @Override
    public void initView() {
        List<Fragment> list = new ArrayList<>();
        String[] titles = {
                "待完成",
                "已完成",
                "全部",
        };
        wholeOrderFragment0 = new WholeOrderFragment();
        wholeOrderFragment1 = new WholeOrderFragment();
        wholeOrderFragment2 = new WholeOrderFragment();
        wholeOrderFragment3 = new WholeOrderFragment();
        // Each key becomes the isComplete value that fragment sends in its page requests: 0 for
        // the first tab, 1 for the second and null for the third.
        wholeOrderFragment0.setSearchKey(0);
        wholeOrderFragment1.setSearchKey(1);
        wholeOrderFragment2.setSearchKey(null);
        list.add(wholeOrderFragment0);
        list.add(wholeOrderFragment1);
        list.add(wholeOrderFragment2);
        list.add(wholeOrderFragment3);
        list.add(wholeOrderFragment4);
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(list, titles, getSupportFragmentManager());
        contentPager.setAdapter(tabFragmentAdapter);
        // Using the list size as the limit keeps every created page in memory, so swiping back
        // does not rebuild a tab and reload its list.
        contentPager.setOffscreenPageLimit(list.size());
        // Runs after the adapter is set, so the tabs are built from the pager's adapter.
        tabView.setupWithViewPager(contentPager);
    }
}
