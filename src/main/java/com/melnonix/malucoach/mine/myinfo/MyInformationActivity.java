/*
 * Shows the coach's profile details, fetched in one request when the screen opens. request stores
 * the response in result2 and copies each field into its TextView, mapping coded values such as
 * sex, working status and training subject to fixed labels. The personalized-signature and
 * training-subject rows are bound to onViewClicked. A RESULT_OK result for request code 100 runs
 * request again, so the shown data is reloaded.
 */
package com.melnonix.malucoach.mine.myinfo;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseReq;
import com.melnonix.malucoach.bean.resp.MyInformationResponseObject;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;

public class MyInformationActivity extends Base2Activity {


    @BindView(R.id.text_surname)
    TextView textSurname;
    @BindView(R.id.text_gender)
    TextView textGender;
    @BindView(R.id.text_idcard)
    TextView textIdcard;
    @BindView(R.id.text_mobile_phone_number)
    TextView textMobilePhoneNumber;
    @BindView(R.id.text_age)
    TextView textAge;
    @BindView(R.id.text_on_job_status)
    TextView textOnJobStatus;
    @BindView(R.id.rel_training_subjects)
    RelativeLayout relTrainingSubjects;
    @BindView(R.id.text_subject)
    TextView text_subject;
    @BindView(R.id.text_certificate_number)
    TextView textCertificateNumber;
    @BindView(R.id.text_certificate_expires)
    TextView textCertificateExpires;
    @BindView(R.id.text_vehicle_brand)
    TextView textVehicleBrand;
    @BindView(R.id.text_registration_date)
    TextView textRegistrationDate;
    @BindView(R.id.text_license_plate_number)
    TextView textLicensePlateNumber;
    @BindView(R.id.text_annual_review_date)
    TextView textAnnualReviewDate;
    @BindView(R.id.text_signature)
    TextView text_signature;

    /**
     * Holds the most recent response, or null if the request returned none.
     */
    MyInformationResponseObject result2;
    @Override
    public String getTitles() {
        return getString(R.string.my_information);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_information_layout;
    }

    @Override
    public void setActionBarColor(View mTitleBar) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void initView() {
        request();
    }

    private void request() {
        // The call's return value is kept in the inherited requests collection, and the BaseReq
        // carries no fields set here.
        requests.add(ApiService.getInstance().getCoachDetails(this, new BaseReq(), new OnSuccessAndFaultListener<MyInformationResponseObject>() {
            @Override
            public void onSuccess(MyInformationResponseObject result) {
                result2 = result;

                // A null response leaves every field at its previous text.
                if (result2 != null) {
                    textSurname.setText(StringUtils.avoidNull(result.getName()));
                    // Sex code 1 shows the male label, and any other value, including 0, shows the
                    // female label.
                    if (result2.getSex() == 1) {
                        textGender.setText("男");
                    } else {
                        textGender.setText("女");
                    }
                    textIdcard.setText(StringUtils.avoidNull(result.getIdCard()));
                    textMobilePhoneNumber.setText(StringUtils.avoidNull(result.getPhone()));
                    // Age is turned into a string by concatenation, since setText with an int
                    // would be read as a resource id.
                    textAge.setText(result.getAge() + "");
                    // Working status 1 shows the employed label, and every other code shows the
                    // dismissed label.
                    if (result2.getWorkingStatus() == 1) {
                        textOnJobStatus.setText("在职");
                    } else {
                        textOnJobStatus.setText("解聘");
                    }
                    textCertificateNumber.setText("没找到");

                    textCertificateExpires.setText("没找到");
                    textVehicleBrand.setText(StringUtils.avoidNull(result.getBrand()));//brand

                    textRegistrationDate.setText(StringUtils.avoidNull(result.getFactoryTime()));

                    textLicensePlateNumber.setText(StringUtils.avoidNull(result.getLicensePlate()));//plate

                    textAnnualReviewDate.setText(StringUtils.avoidNull(result.getAnnualInspectionExpire()));//expire
                    text_signature.setText(StringUtils.avoidNull(result.getSignature()));

                    // The subject code is converted with IntegerConversionInt before comparing.
                    // Codes 2 and 3 get their own labels, 5 shows the combined two/three label,
                    // and any other value, for example 4, falls back to the subject-two label.
                    if (StringUtils.IntegerConversionInt(result.getTrainSubject()) == 2) {
                        text_subject.setText("科目二");
                    } else if (StringUtils.IntegerConversionInt(result.getTrainSubject()) == 3) {
                        text_subject.setText("科目三");
                    } else if (StringUtils.IntegerConversionInt(result.getTrainSubject()) == 5) {
                        text_subject.setText("科目二/三");
                    } else {
                        text_subject.setText("科目二");
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        }));
    }


    /**
     * Both cases break without acting, so a click on either row has no effect in this method.
     */
    @OnClick({R.id.rel_personalized_signature, R.id.rel_training_subjects})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_personalized_signature:
                break;
            case R.id.rel_training_subjects:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result with request code 100 reloads; every result still passes to the
        // superclass below.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                request();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
