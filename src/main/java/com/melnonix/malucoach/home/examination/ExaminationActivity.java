/*
 * Hosts the exam management screen, where a radio group picks one of three tabs (exam list,
 * results list or statistics) and each pick swaps a new fragment into the linear container.
 * initView shows the exam list first and then listens for checked changes, so the bound view
 * fields must already be set when it runs, since it uses rgContainer.
 */
package com.melnonix.malucoach.home.examination;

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
import com.melnonix.malucoach.home.examination.examlist.ExamListFragment;
import com.melnonix.malucoach.home.examination.resultslist.ResultsListFragment;
import com.melnonix.malucoach.home.examination.statistics.StatisticsFragment;

//考试管理
public class ExaminationActivity extends Base2Activity {

    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.radio_exam_list)
    RadioButton radioExamList;
    @BindView(R.id.radio_exam_results_list)
    RadioButton radioExamResultsList;
    @BindView(R.id.radio_exam_statistics)
    RadioButton radioExamStatistics;
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;


    /**
     * The image and title-bar hooks have empty bodies, so this screen does nothing to the back
     * image, the forward image or the title view.
     */
    @Override
    public void setImageBack(ImageView imgReturn) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.exam_management);
    }

    @Override
    public void setImageForward(ImageView imgForward1) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.examination_activity;
    }

    @Override
    public void initView() {
        // The exam list is shown as soon as the view is set up, without waiting for a radio
        // change.
        changeFragment(new ExamListFragment());
        rgContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every switch builds a fresh fragment, so the tab left behind loses its filters
                // and loaded pages. An id outside the three cases changes nothing.
                switch (checkedId) {
                    case R.id.radio_exam_list:
                        changeFragment(new ExamListFragment());

                        break;
                    case R.id.radio_exam_results_list:
                        changeFragment(new ResultsListFragment());

                        break;
                    case R.id.radio_exam_statistics:
                        changeFragment(new StatisticsFragment());
                        break;

                }
            }
        });
    }

    @Override
    public void setActionBarColor(View titleView) {

    }

    /**
     * replace removes whatever fragment sits in R.id.linear and adds the given one. The
     * transaction is not added to the back stack, so Back does not step through earlier tabs.
     */
    private void changeFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.linear, fragment);
        fragmentTransaction.commit();
    }
}
