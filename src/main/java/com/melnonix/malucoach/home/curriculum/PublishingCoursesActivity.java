/*
 * Screen for course management that shows two pages of one fragment class inside a ViewPager. The
 * first page is keyed by the coach's training subject and the second by subject 3. When the
 * account's training subject value is 5, a radio group lets the user switch between the pages;
 * otherwise the group is hidden. A page change and a radio check each update the other, and the
 * subject field follows the checked button. The right-hand title text is shown and closes the
 * screen when tapped.
 */
package com.melnonix.malucoach.home.curriculum;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.adapter.BaseFragmentPagerAdapter;
import com.melnonix.malucoach.fragment.curriculum.SubjectTwoFragment;
import com.melnonix.malucoach.view.StringUtils;

import java.util.ArrayList;

public class PublishingCoursesActivity extends Base2Activity {
    @BindView(R.id.rg_state)
    RadioGroup rg_state;
    @BindView(R.id.am_content_lyt)
    ViewPager contentLyt;
    @BindView(R.id.text_right2)
    TextView text_right2;
    @BindView(R.id.rb_subject_two)
    RadioButton rb_subject_two;
    /**
     * Page list passed to the adapter; index 0 is subjectTwoFragment and index 1 is
     * subjectThreeFragment.
     */
    private ArrayList<Fragment> fragments;
    SubjectTwoFragment subjectTwoFragment = new SubjectTwoFragment();
    SubjectTwoFragment subjectThreeFragment = new SubjectTwoFragment();
    /**
     * Subject currently shown: 2 or 3 in the switchable case, or the coach's training subject
     * value otherwise.
     */
    int subject = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publishing_courses;
    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.course_management);
    }

    @Override
    public void initView() {
        // All setup happens in initData().
        initData();
    }

    private void initData() {
        //训练科目为5时显示科二和科三切换，否则隐藏切换栏
        if (StringUtils.avoidIntNull(AccountManager.getAccountInfo().getCoach().getTrainSubject()) == 5) {
            rg_state.setVisibility(View.VISIBLE);
            subject = 2;
        } else {
            subject = StringUtils.avoidIntNull(AccountManager.getAccountInfo().getCoach().getTrainSubject());
            rg_state.setVisibility(View.GONE);
        }
        // The right-hand title text is styled, labelled and made visible here; onViewClicked below
        // makes tapping it finish the activity.
        text_right2.setTextColor(getResources().getColor(R.color.main_color));
        text_right2.setText("浏览模式");
        text_right2.setVisibility(View.VISIBLE);

        // Both fragments are always added, even when the radio group is hidden.
        fragments = new ArrayList<>();
        fragments.add(subjectTwoFragment);
        fragments.add(subjectThreeFragment);
        if (StringUtils.avoidIntNull(AccountManager.getAccountInfo().getCoach().getTrainSubject()) == 5) {
            // The first page gets key 2 in the switchable case; otherwise it gets the training
            // subject value itself, for example 3.
            subjectTwoFragment.setSearchKey(2);
        } else {
            subjectTwoFragment.setSearchKey(StringUtils.avoidIntNull(AccountManager.getAccountInfo().getCoach().getTrainSubject()));
        }
        // The second page is fixed to key 3.
        subjectThreeFragment.setSearchKey(3);
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        contentLyt.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither fragment is destroyed while the user
        // switches.
        contentLyt.setOffscreenPageLimit(2);

        // Page 0 and rb_subject_two are selected before the listeners below exist, so this initial
        // selection does not pass through them.
        contentLyt.setCurrentItem(0);
        rb_subject_two.setChecked(true);
        contentLyt.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps page 0 to rb_subject_two and page 1 to rb_subject_three. Re-checking an
                // already checked id does not fire the radio listener again, so the two listeners
                // do not loop.
                rg_state.check(position == 0 ? R.id.rb_subject_two : R.id.rb_subject_three);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rg_state.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A check sets subject to 2 or 3 and moves to page 0 or 1. Setting the page that
                // is already current does not trigger onPageSelected again.
                switch (checkedId) {
                    case R.id.rb_subject_two:
                        subject = 2;
                        contentLyt.setCurrentItem(0);
                        break;
                    case R.id.rb_subject_three:
                        subject = 3;
                        contentLyt.setCurrentItem(1);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @OnClick(R.id.text_right2)
    public void onViewClicked(View view) {
        // text_right2 is the only id handled; tapping it closes the activity.
        switch (view.getId()) {
            case R.id.text_right2:
                finish();
                break;
        }
    }
}
