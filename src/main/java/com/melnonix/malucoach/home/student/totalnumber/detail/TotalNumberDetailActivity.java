/*
 * Shows one student's details as a column of rows: each TextView value sits inside its own
 * RelativeLayout row, and an image row stands for online consultation. The fields are filled by
 * the companion view binding from the @BindView ids. Of the Base2Activity hooks, only getTitles
 * and getLayoutId return values; the colour, back, forward and initView hooks have empty bodies.
 */
package com.melnonix.malucoach.home.student.totalnumber.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;

public class TotalNumberDetailActivity extends Base2Activity {
    @BindView(R.id.text_surname)
    TextView textSurname;
    @BindView(R.id.rel_surname)
    RelativeLayout relSurname;
    @BindView(R.id.text_gender)
    TextView textGender;
    @BindView(R.id.rel_gender)
    RelativeLayout relGender;
    @BindView(R.id.text_age)
    TextView textAge;
    @BindView(R.id.rel_age)
    RelativeLayout relAge;
    @BindView(R.id.text_subject)
    TextView textSubject;
    @BindView(R.id.rel_subject)
    RelativeLayout relSubject;
    @BindView(R.id.text_training_type)
    TextView textTrainingType;
    @BindView(R.id.rel_training_type)
    RelativeLayout relTrainingType;
    @BindView(R.id.text_number_training)
    TextView textNumberTraining;
    @BindView(R.id.rel_number_training)
    RelativeLayout relNumberTraining;
    @BindView(R.id.text_current_status)
    TextView textCurrentStatus;
    @BindView(R.id.rel_current_status)
    RelativeLayout relCurrentStatus;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.rel_phone)
    RelativeLayout relPhone;
    @BindView(R.id.image_online_consultation)
    ImageView imageOnlineConsultation;
    @BindView(R.id.rel_online_consultation)
    RelativeLayout relOnlineConsultation;

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void setImageBack(ImageView imgback) {

    }

    @Override
    public void setImageForward(ImageView imgforward) {

    }

    @Override
    public String getTitles() {
        // The title is the general student management string, not anything specific to the student
        // shown.
        return getString(R.string.student_management);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id named in the @BindView annotations above, or binding
        // fails at the first missing one.
        return R.layout.total_number_detail_layout;
    }
}
