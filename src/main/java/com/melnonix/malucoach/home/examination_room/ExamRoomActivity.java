/*
 * Hosts the room-management screen, where a radio group swaps one of two fragments into the linear
 * container: the practice fragment on start and whenever the practice button is checked, and the
 * details fragment when the details button is checked. Every swap goes through changeFragment,
 * which replaces whatever fragment currently fills the container.
 */
package com.melnonix.malucoach.home.examination_room;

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
import com.melnonix.malucoach.home.examination_room.details.DetailsFragment;
import com.melnonix.malucoach.home.examination_room.practice.PracticeFragment;

//考场管理
public class ExamRoomActivity extends Base2Activity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.radio_room_practice)
    RadioButton radioRoomPractice;
    @BindView(R.id.radio_view_details)
    RadioButton radioViewDetails;
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;

    @Override
    public String getTitles() {
        return getString(R.string.room_management);
    }


    @Override
    public void initView() {
        // Shown before the listener is set, so the first screen does not depend on a checked-state
        // change.
        changeFragment(new PracticeFragment());

        rgContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id matches no case, so the current fragment stays in place.
                switch (checkedId) {
                    case R.id.radio_room_practice:
                        //考场练习
                        changeFragment(new PracticeFragment());
                        break;
                    case R.id.radio_view_details:
                        //查看详情
                        changeFragment(new DetailsFragment());
                        break;
                }
            }
        });
    }

    /**
     * Callers pass a new instance on every switch, so the old fragment's state is lost. The
     * transaction is not added to the back stack, so Back leaves the activity rather than
     * returning to the other tab.
     */
    private void changeFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        //replace方法第一个参数是要替换的容器布局的id
        transaction.replace(R.id.linear, fragment);
        transaction.commit();
    }


    @Override
    public int getLayoutId() {
        return R.layout.exam_room_activity;
    }


    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView view) {

    }

    @Override
    public void setImageForward(ImageView view) {

    }



}
