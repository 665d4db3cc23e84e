/*
 * Hosts three pages behind a RadioGroup and shows exactly one of them at a time inside the
 * R.id.linear container. initView shows the month page first, then maps each checked radio id to a
 * new fragment and hands it to changeFragment, which replaces whatever the container holds. The
 * view fields are filled by EnrollmentActivity_ViewBinding, and they must be set before initView
 * runs, because initView uses rgContainer. The title and the layout come from getTitles and
 * getLayoutId.
 */
package com.melnonix.malucoach.mine.enrollment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.enrollment.month.EnrollmentMonthFragment;
import com.melnonix.malucoach.mine.enrollment.month.MyEnrollmentFragment;
import com.melnonix.malucoach.mine.enrollment.ranking.EnrollmentRankingFragment;

public class EnrollmentActivity extends Base2Activity {

    @BindView(R.id.radio_enrollment_month)
    RadioButton radioEnrollmentMonth;
    @BindView(R.id.radio_enrollment_ranking)
    RadioButton radioEnrollmentRanking;
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.radio_my_enrollment)
    RadioButton radio_my_enrollment;

    @Override
    public String getTitles() {
        return getString(R.string.enrollment);
    }

    @Override
    public void initView() {
        // The first page is shown directly rather than by checking a radio button, so no
        // checked-change event fires for it.
        changeFragment(new EnrollmentMonthFragment());
        rgContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every selection builds a fresh fragment, so a page's loaded list and page number
                // are lost when the user switches back to it. Unmatched ids fall through to
                // default and leave the current page in place.
                switch ((checkedId)){
                    case R.id.radio_enrollment_month:
                       changeFragment(new EnrollmentMonthFragment());
                        break;
                    case R.id.radio_enrollment_ranking:
                        changeFragment(new EnrollmentRankingFragment());
                        break;
                    case R.id.radio_my_enrollment:
                        changeFragment(new MyEnrollmentFragment());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * replace removes any fragment already in R.id.linear before it adds the new one, so pages
     * never stack. commit only schedules the change, and it throws if it is called after the
     * activity has saved its state.
     */
    private void changeFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.linear,fragment);
        transaction.commit();
    }

    /**
     * This hook and the two below it receive their views but change nothing.
     */
    @Override
    public void setImageBack(ImageView v) {

    }

    @Override
    public void setImageForward(ImageView v) {

    }

    @Override
    public void setActionBarColor(View v) {

    }

    /**
     * The layout must contain linear, rg_container and all three radio ids, because the binding
     * requires each of them.
     */
    @Override
    public int getLayoutId() {
        return R.layout.enrollment_activity;
    }

}
