/*
 * Shows a tabbed list of class types. A RadioGroup of four tabs swaps one of four list fragments
 * into the LinearLayout container. initView shows the mother-class fragment first. After that,
 * each tab check builds a fresh fragment and passes it to changeFragment, which replaces whatever
 * the container holds. ButterKnife fills the view fields in onCreate, and initView and
 * changeFragment read them.
 */
package com.melnonix.malucoach.mine.classtype;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.classtype.business.BusinessFragment;
import com.melnonix.malucoach.mine.classtype.elite.EliteFragment;
import com.melnonix.malucoach.mine.classtype.mother.MotherFragment;
import com.melnonix.malucoach.mine.classtype.summer.SummerFragment;

public class ClassTypeListActivity extends Base2Activity {

    @BindView(R.id.radio_mother_class)
    RadioButton radioMotherClass;
    @BindView(R.id.radio_business_class)
    RadioButton radioBusinessClass;
    @BindView(R.id.radio_elite_class)
    RadioButton radioEliteClass;
    @BindView(R.id.radio_summer_vacation_class)
    RadioButton radioSummerVacationClass;
    @BindView(R.id.rg_tab_container)
    RadioGroup rgTabContainer;
    @BindView(R.id.linear)
    LinearLayout linear;

    @Override
    public int getLayoutId() {
        return R.layout.class_type_activity;
    }

    @Override
    public String getTitles() {
        return getString(R.string.class_type_list);
    }

    @Override
    public void initView() {
        // Shows the first tab's content up front, because the listener only fires when the checked
        // button changes.
        changeFragment(new MotherFragment());
        rgTabContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id that matches none of the four cases leaves the current fragment in
                // place.
                switch (checkedId) {
                    case R.id.radio_mother_class:
                        // A new fragment instance is created on every check, so re-selecting a tab
                        // rebuilds its list rather than reusing the old one.
                        changeFragment(new MotherFragment());
                        break;
                    case R.id.radio_business_class:
                        changeFragment(new BusinessFragment());
                        break;
                    case R.id.radio_elite_class:
                        changeFragment(new EliteFragment());
                        break;
                    case R.id.radio_summer_vacation_class:
                        changeFragment(new SummerFragment());
                        break;
                }
            }
        });

    }

    @Override
    public void setActionBarColor(View v) {
    }

    @Override
    public void setImageBack(ImageView back) {
    }

    @Override
    public void setImageForward(ImageView forward) {
    }

    /**
     * Each call builds its own transaction that replaces the container's current fragment. Nothing
     * is added to the back stack, so the back key does not step through earlier tabs.
     */
    private void changeFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.linear, fragment);
        // commit schedules the replacement on the main thread instead of running it at once.
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ClassTypeListActivity_ViewBinding after the base
        // class has run its own onCreate.
        ButterKnife.bind(this);
    }
}
