/*
 * Shows one vehicle's details, fetched from the server by the id in the launch extras. The success
 * callback of ApiService.getVehicleDetails fills the bound text and image views from a
 * VehicleDetailsResp. Five expiry dates each get a status badge: annual inspection, force
 * insurance, commercial insurance, cylinder and light card. Status 1 hides a badge, 2 marks the
 * date due soon and 3 marks it overdue. A failed request only shows its message as a toast.
 * getBundleExtras must set id before initView sends the request.
 */
package com.melnonix.malucoach.home.vehicle;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.VehicleDetailsResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.GlideUtils;
import com.melnonix.malucoach.view.StringUtils;

public class VehicleOverviewActivity extends Base2Activity {
    @BindView(R.id.tv_license_plate)
    TextView tv_license_plate;
    @BindView(R.id.tv_license_plate2)
    TextView tv_license_plate2;
    @BindView(R.id.tv_train_driving_license)
    TextView tv_train_driving_license;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.tv_transmission)
    TextView tv_transmission;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_brand2)
    TextView tv_brand2;
    @BindView(R.id.iv_car_img)
    ImageView iv_car_img;
    @BindView(R.id.tv_vin)
    TextView tv_vin;
    @BindView(R.id.tv_engine_no)
    TextView tv_engine_no;
    @BindView(R.id.tv_light_card_no)
    TextView tv_light_card_no;
    @BindView(R.id.tv_factory_time)
    TextView tv_factory_time;
    @BindView(R.id.tv_purchase_time)
    TextView tv_purchase_time;
    @BindView(R.id.iv_driving_license_img)
    ImageView iv_driving_license_img;
    @BindView(R.id.tv_annual_inspection_expire_expire)
    TextView tv_annual_inspection_expire_expire;
    @BindView(R.id.tv_annual_inspection_expire)
    TextView tv_annual_inspection_expire;
    @BindView(R.id.tv_force_insurance_expire_expire)
    TextView tv_force_insurance_expire_expire;
    @BindView(R.id.tv_force_insurance_expire)
    TextView tv_force_insurance_expire;
    @BindView(R.id.tv_commercial_insurance_expire_expire)
    TextView tv_commercial_insurance_expire_expire;
    @BindView(R.id.tv_commercial_insurance_expire)
    TextView tv_commercial_insurance_expire;
    @BindView(R.id.tv_cylinder_expire_expire)
    TextView tv_cylinder_expire_expire;
    @BindView(R.id.tv_cylinder_expire)
    TextView tv_cylinder_expire;
    /**
     * The row holding the cylinder date and its badge. The whole row is hidden when the response
     * has no cylinder date.
     */
    @BindView(R.id.ll_cylinder_expire)
    LinearLayout ll_cylinder_expire;
    @BindView(R.id.tv_light_card_expire_expire)
    TextView tv_light_card_expire_expire;
    @BindView(R.id.tv_light_card_expire)
    TextView tv_light_card_expire;

    /**
     * Vehicle id sent in the detail request. It stays 0 unless getBundleExtras sets it.
     */
    private int id;
    /**
     * This override and the next two are left empty, so this screen adds nothing to the action bar
     * view or to the back and forward images.
     */
    @Override
    public void setActionBarColor(View viewById) {
    }

    @Override
    public void setImageBack(ImageView imageBack) {
    }

    @Override
    public void setImageForward(ImageView imageSearch) {
    }

    @Override
    public String getTitles() {
        return getString(R.string.vehicle_overview);
    }
    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 when "id" is absent, and the screen then requests vehicle 0.
        id=extras.getInt("id");
    }

    @Override
    public void initView() {
        // The detail request is the only setup step, so the views show their layout defaults until
        // it returns.
        VehicleDetails();
    }

    private void VehicleDetails() {
        // The activity itself is passed to the request, and the returned object is added to the
        // inherited requests collection.
        requests.add(  ApiService.getInstance().getVehicleDetails(VehicleOverviewActivity.this, id, new OnSuccessAndFaultListener<VehicleDetailsResp>() {
            @Override
            public void onSuccess(VehicleDetailsResp data) {
                // The top line puts a fixed coach-car label and two spaces before the plate, while
                // tv_license_plate2 shows the bare plate.
                tv_license_plate.setText("教练车  "+data.getLicensePlate());
                // Decides the text of tv_brand and tv_transmission below. Only values 1 to 4 are
                // handled, and any other value leaves both views unchanged.
                int engineType = StringUtils.IntegerConversionInt1(data.getEngineType());
                // Joins the licence classes with slashes; for example, a list of "C1" and "C2"
                // becomes "C1/C2".
                tv_train_driving_license.setText(""+String.join("/",data.getTrainDrivingLicense()));
                tv_license_plate2.setText(data.getLicensePlate());
                // Example: with brand "X" and engineType 2, tv_brand gets "X" followed by a space
                // and the electric label, and tv_transmission gets that label alone.
                if(engineType==1){
                    tv_brand.setText(data.getBrand()+" 燃油");
                    tv_transmission.setText("燃油");
                }else if(engineType==2){
                    tv_brand.setText(data.getBrand()+" 电动");
                    tv_transmission.setText("电动");
                }else if(engineType==3){
                    tv_brand.setText(data.getBrand()+" 油电混动");
                    tv_transmission.setText("油电混动");
                }else if(engineType==4){
                    tv_brand.setText(data.getBrand()+" 油气混动");
                    tv_transmission.setText("油气混动");
                }

                tv_brand2.setText(data.getBrand());
                tv_type.setText(data.getVehicleType());
                // Each image call passes a default mipmap resource along with the image URL from
                // the response.
                GlideUtils.showImg2(iv_car_img, R.mipmap.carmanag_photo_default,   data.getCarImg());
                GlideUtils.showImg2(iv_driving_license_img, R.mipmap.carmanag_driving_default,   data.getDrivingLicenseImg());
                tv_vin.setText(data.getVin());
                tv_engine_no.setText(data.getEngineNo());
                tv_light_card_no.setText(data.getLightCardNo());
                tv_factory_time.setText(data.getFactoryTime());
                tv_purchase_time.setText(data.getPurchaseTime());

                // Each expiry block has its own try, so a missing colour resource in one block
                // ends only that block and the others still run. The date text set at the start of
                // the block stays in place.
                try {
                    tv_annual_inspection_expire.setText((data.getAnnualInspectionExpire()));
                    // Status 1 hides the badge. Status 2 shows the due-soon label and colours only
                    // the date with color3d7cff. Status 3 shows the overdue label and colours both
                    // the badge and the date with colordf5655c. Any other status leaves the badge
                    // as the layout defined it.
                    if(data.getStatusOfAnnualInspectionExpire()==1){
                        tv_annual_inspection_expire_expire.setVisibility(View.GONE);
                    }else if(data.getStatusOfAnnualInspectionExpire()==2){
                        tv_annual_inspection_expire_expire.setText("即将到期");
                        tv_annual_inspection_expire.setTextColor(getResources().getColor(R.color.color3d7cff));
                        tv_annual_inspection_expire_expire.setVisibility(View.VISIBLE);
                    }else if(data.getStatusOfAnnualInspectionExpire()==3){
                        tv_annual_inspection_expire_expire.setText("已逾期");
                        tv_annual_inspection_expire_expire.setTextColor(getResources().getColor(R.color.colordf5655c));
                        tv_annual_inspection_expire.setTextColor(getResources().getColor(R.color.colordf5655c));
                        tv_annual_inspection_expire_expire.setVisibility(View.VISIBLE);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    // Same status handling as the annual-inspection block, applied to the
                    // force-insurance date and its badge.
                    tv_force_insurance_expire.setText((data.getForceInsuranceExpire()));
                    if(data.getStatusOfForceInsuranceExpire()==1){
                        tv_force_insurance_expire_expire.setVisibility(View.GONE);
                    }else if(data.getStatusOfForceInsuranceExpire()==2){
                        tv_force_insurance_expire_expire.setText("即将到期");
                        tv_force_insurance_expire.setTextColor(getResources().getColor(R.color.color3d7cff));

                        tv_force_insurance_expire_expire.setVisibility(View.VISIBLE);
                    }else if(data.getStatusOfForceInsuranceExpire()==3){
                        tv_force_insurance_expire_expire.setText("已逾期");
                        tv_force_insurance_expire_expire.setTextColor(getResources().getColor(R.color.colordf5655c));
                        tv_force_insurance_expire.setTextColor(getResources().getColor(R.color.colordf5655c));
                        tv_force_insurance_expire_expire.setVisibility(View.VISIBLE);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    // Same status handling, applied to the commercial-insurance date and its
                    // badge.
                    tv_commercial_insurance_expire.setText((data.getCommercialInsuranceExpire()));
                    if(data.getStatusOfCommercialInsuranceExpire()==1){
                        tv_commercial_insurance_expire_expire.setVisibility(View.GONE);
                    }else if(data.getStatusOfCommercialInsuranceExpire()==2){
                        tv_commercial_insurance_expire_expire.setText("即将到期");
                        tv_commercial_insurance_expire.setTextColor(getResources().getColor(R.color.color3d7cff));

                        tv_commercial_insurance_expire_expire.setVisibility(View.VISIBLE);
                    }else if(data.getStatusOfCommercialInsuranceExpire()==3){
                        tv_commercial_insurance_expire_expire.setText("已逾期");
                        tv_commercial_insurance_expire_expire.setTextColor(getResources().getColor(R.color.colordf5655c));
                        tv_commercial_insurance_expire.setTextColor(getResources().getColor(R.color.colordf5655c));
                        tv_commercial_insurance_expire_expire.setVisibility(View.VISIBLE);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    // Unlike the other four dates, the cylinder date is optional. When it is
                    // empty, the whole row is hidden and its status is never read. This block also
                    // catches every Exception, not only a missing resource.
                    if(StringUtils.isEmpty(data.getCylinderExpire())){
                       ll_cylinder_expire.setVisibility(View.GONE);
                    }else {
                        tv_cylinder_expire.setText(StringUtils.avoidNull(data.getCylinderExpire()));
                        if(data.getStatusOfCylinderExpire()==1){
                            tv_cylinder_expire_expire.setVisibility(View.GONE);
                        }else if(data.getStatusOfCylinderExpire()==2){
                            tv_cylinder_expire_expire.setText("即将到期");
                            tv_cylinder_expire.setTextColor(getResources().getColor(R.color.color3d7cff));

                            tv_cylinder_expire_expire.setVisibility(View.VISIBLE);
                        }else if(data.getStatusOfCylinderExpire()==3){
                            tv_cylinder_expire_expire.setText("已逾期");
                            tv_cylinder_expire_expire.setTextColor(getResources().getColor(R.color.colordf5655c));
                            tv_cylinder_expire.setTextColor(getResources().getColor(R.color.colordf5655c));
                            tv_cylinder_expire_expire.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Same status handling, applied to the light-card date and its badge.
                    tv_light_card_expire.setText((data.getLightCardExpire()));
                    if(data.getStatusOfLightCardExpire()==1){
                        tv_light_card_expire_expire.setVisibility(View.GONE);
                    }else if(data.getStatusOfLightCardExpire()==2){
                        tv_light_card_expire_expire.setText("即将到期");
                        tv_light_card_expire.setTextColor(getResources().getColor(R.color.color3d7cff));

                        tv_light_card_expire_expire.setVisibility(View.VISIBLE);
                    }else if(data.getStatusOfLightCardExpire()==3){
                        tv_light_card_expire_expire.setText("已逾期");
                        tv_light_card_expire_expire.setTextColor(getResources().getColor(R.color.colordf5655c));
                        tv_light_card_expire.setTextColor(getResources().getColor(R.color.colordf5655c));
                        tv_light_card_expire_expire.setVisibility(View.VISIBLE);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // On failure only a toast is shown, and every view keeps its layout default.
                ToastUtil.show(msg);
            }
        }));

    }
    @Override
    public int getLayoutId() {
        // Supplies the layout whose IDs the @BindView fields above refer to.
        return R.layout.activity_vehicle_overview;
    }

}
