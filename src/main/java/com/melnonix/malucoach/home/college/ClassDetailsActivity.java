/*
 * Shows the details of one preferred class package that the previous screen passed in. initView
 * reads the Serializable extra stored under "preferred_class" and copies its fields into the bound
 * text views, then loads the poster image with Glide. Every setText goes through a bound field, so
 * the views must be bound to the layout from getLayoutId before initView runs.
 */
package com.melnonix.malucoach.home.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.QueryOptimizationCombosResp;

/**
 * 优选班型详情
 */
public class ClassDetailsActivity extends Base2Activity {
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_school)
    TextView textSchool;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_introduction_info)
    TextView textIntroductionInfo;
    @BindView(R.id.text_class_hours)
    TextView textClassHours;
    @BindView(R.id.text_age)
    TextView textAge;
    @BindView(R.id.text_training_time)
    TextView textTrainingTime;
    @BindView(R.id.text_driver_license_type)
    TextView textDriverLicenseType;
    @BindView(R.id.text_special_service)
    TextView textSpecialService;
    @BindView(R.id.image_poster_details)
    ImageView imagePosterDetails;

    @Override
    public String getTitles() {
        return getString(R.string.determine);
    }

    @Override
    public void initView() {
        // This key must match the one that CollegeActivity's item click listener puts into the
        // bundle.
        QueryOptimizationCombosResp data = (QueryOptimizationCombosResp) getIntent().getSerializableExtra("preferred_class");
        textName.setText(data.getName());
        textSchool.setText(data.getSchoolName());
        // The price text is the currency prefix string followed by the raw price value, e.g. the
        // prefix plus 3800.
        textPrice.setText(getString(R.string.rmb) + data.getPrice());
        textIntroductionInfo.setText(String.format(getString(R.string.introduction_info), data.getIntroduction()));
        // Total hours is the sum of the two subject course counts, e.g. 10 + 12 gives 22, which
        // then fills the total_course format string.
        int total = data.getSubjectTwoCourseNum() + data.getSubjectThreeCourseNum();
        textClassHours.setText(String.format(getString(R.string.total_course), total));
        // The two age limits are joined with a hyphen, e.g. 18 and 60 become "18-60".
        textAge.setText(data.getMinAge() + "-" + data.getMaxAge());
        textTrainingTime.setText(data.getTrainTimeSection());
        textDriverLicenseType.setText(data.getDrivingLicenseType());
        textSpecialService.setText(data.getService());
        // Glide ties this load to the activity's lifecycle, so the request stops with the screen.
        Glide.with(this).load(data.getPosterUrl()).into(imagePosterDetails);
    }

    @Override
    public int getLayoutId() {
        return R.layout.class_details_layout;
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView imageView) {

    }

    @Override
    public void setImageForward(ImageView imageView) {

    }
}
