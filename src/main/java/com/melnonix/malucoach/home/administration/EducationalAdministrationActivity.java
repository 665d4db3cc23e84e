/*
 * Shows a two-tab screen where a radio group decides which of two fragments fills the LinearLayout
 * container. initView loads MyReleaseFragment first. After that, each tab check builds a fresh
 * fragment instance and swaps it in through changeFragment. The title and layout come from
 * resources through the base class hooks, while the back image, forward image and action bar color
 * hooks do nothing.
 */
package com.melnonix.malucoach.home.administration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.fragment.administration.StudentManagementFragment;
import com.melnonix.malucoach.home.course.release.MyReleaseFragment;

/**
 * <p>
 * 教务管理界面
 */
public class EducationalAdministrationActivity extends Base2Activity {

    /**
     * Container whose content changeFragment replaces.
     */
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.radio_my_release)
    RadioButton radioMyRelease;
    @BindView(R.id.radio_my_class_schedule)
    RadioButton radioMyClassSchedule;
    @BindView(R.id.rg_tab_container)
    RadioGroup rgTabContainer;


    private TimePickerView timePickerView;
    private Integer Subject = null;

    @Override
    public String getTitles() {
        return getString(R.string.educational_administration);
    }

    @Override
    public void setImageForward(ImageView ivForWard) {

    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    public void initView() {

        // Loaded directly because the listener below only reacts to later check changes, so
        // without this no fragment appears until the checked tab changes.
        changeFragment(new MyReleaseFragment());
        rgTabContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // An id matching neither case leaves the current fragment in place.
                switch (checkedId) {

                    case R.id.radio_my_class_schedule:
                        changeFragment(new StudentManagementFragment());
                        break;

                    case R.id.radio_my_release:
                        changeFragment(new MyReleaseFragment());
                        break;
                }
            }
        });
    }


    /**
     * Replaces whatever fragment sits in R.id.linear, and commit applies the change
     * asynchronously. The transaction is not added to the back stack, so Back does not step
     * through earlier tabs.
     */
    private void changeFragment(Fragment fragment) {

        androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.linear, fragment);
        transaction.commit();
    }


    @Override
    public int getLayoutId() {

        return R.layout.activity_educational_administration;
    }

    @Override
    public void setImageBack(ImageView backView) {

    }

}
