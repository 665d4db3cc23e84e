/*
 * Fills the view fields of VehicleOverviewActivity from its layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * under the given root, and each lookup must find a view of the stated class or it throws. unbind
 * lets the bindings be cleared once: it drops the stored activity and sets every bound field back
 * to null. Adding a field means adding both its lookup and its clearing line.
 */
package com.melnonix.malucoach.home.vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

/**
 * Binds the fields of VehicleOverviewActivity from activity_vehicle_overview and nulls them again
 * on unbind. The screen has no click handlers, so no listeners are attached.
 */
public class VehicleOverviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to spot a second call.
   */
  private VehicleOverviewActivity target;

  @UiThread
  public VehicleOverviewActivity_ViewBinding(VehicleOverviewActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below runs in turn, so the layout must contain all these ids before the
   * activity's fields are used.
   */
  @UiThread
  public VehicleOverviewActivity_ViewBinding(VehicleOverviewActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted field name appears in
    // that exception's message.
    target.tv_license_plate = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'tv_license_plate'", TextView.class);
    target.tv_license_plate2 = Utils.findRequiredViewAsType(source, R.id.tv_license_plate2, "field 'tv_license_plate2'", TextView.class);
    target.tv_train_driving_license = Utils.findRequiredViewAsType(source, R.id.tv_train_driving_license, "field 'tv_train_driving_license'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_transmission = Utils.findRequiredViewAsType(source, R.id.tv_transmission, "field 'tv_transmission'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_brand2 = Utils.findRequiredViewAsType(source, R.id.tv_brand2, "field 'tv_brand2'", TextView.class);
    // Typed as ImageView; a view of another class under this id makes the lookup throw.
    target.iv_car_img = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'iv_car_img'", ImageView.class);
    target.tv_vin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tv_vin'", TextView.class);
    target.tv_engine_no = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tv_engine_no'", TextView.class);
    target.tv_light_card_no = Utils.findRequiredViewAsType(source, R.id.tv_light_card_no, "field 'tv_light_card_no'", TextView.class);
    target.tv_factory_time = Utils.findRequiredViewAsType(source, R.id.tv_factory_time, "field 'tv_factory_time'", TextView.class);
    target.tv_purchase_time = Utils.findRequiredViewAsType(source, R.id.tv_purchase_time, "field 'tv_purchase_time'", TextView.class);
    target.iv_driving_license_img = Utils.findRequiredViewAsType(source, R.id.iv_driving_license_img, "field 'iv_driving_license_img'", ImageView.class);
    // Each expiry row binds two TextViews: one whose name ends in _expire_expire and one whose
    // name ends in _expire. The same pairing holds for the force insurance, commercial insurance,
    // cylinder and light-card rows below.
    target.tv_annual_inspection_expire_expire = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_expire_expire, "field 'tv_annual_inspection_expire_expire'", TextView.class);
    target.tv_annual_inspection_expire = Utils.findRequiredViewAsType(source, R.id.tv_annual_inspection_expire, "field 'tv_annual_inspection_expire'", TextView.class);
    target.tv_force_insurance_expire_expire = Utils.findRequiredViewAsType(source, R.id.tv_force_insurance_expire_expire, "field 'tv_force_insurance_expire_expire'", TextView.class);
    target.tv_force_insurance_expire = Utils.findRequiredViewAsType(source, R.id.tv_force_insurance_expire, "field 'tv_force_insurance_expire'", TextView.class);
    target.tv_commercial_insurance_expire_expire = Utils.findRequiredViewAsType(source, R.id.tv_commercial_insurance_expire_expire, "field 'tv_commercial_insurance_expire_expire'", TextView.class);
    target.tv_commercial_insurance_expire = Utils.findRequiredViewAsType(source, R.id.tv_commercial_insurance_expire, "field 'tv_commercial_insurance_expire'", TextView.class);
    target.tv_cylinder_expire_expire = Utils.findRequiredViewAsType(source, R.id.tv_cylinder_expire_expire, "field 'tv_cylinder_expire_expire'", TextView.class);
    target.tv_cylinder_expire = Utils.findRequiredViewAsType(source, R.id.tv_cylinder_expire, "field 'tv_cylinder_expire'", TextView.class);
    // The only LinearLayout bound here; it holds the cylinder expiry row, so the activity can show
    // or hide that whole row through it.
    target.ll_cylinder_expire = Utils.findRequiredViewAsType(source, R.id.ll_cylinder_expire, "field 'll_cylinder_expire'", LinearLayout.class);
    target.tv_light_card_expire_expire = Utils.findRequiredViewAsType(source, R.id.tv_light_card_expire_expire, "field 'tv_light_card_expire_expire'", TextView.class);
    target.tv_light_card_expire = Utils.findRequiredViewAsType(source, R.id.tv_light_card_expire, "field 'tv_light_card_expire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the stored reference can be cleared before the fields are.
    VehicleOverviewActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this makes a repeat call hit the check above.
    this.target = null;

    // Setting each field to null drops the activity's references to its views, so nothing keeps
    // them alive after unbind.
    target.tv_license_plate = null;
    target.tv_license_plate2 = null;
    target.tv_train_driving_license = null;
    target.tv_brand = null;
    target.tv_transmission = null;
    target.tv_type = null;
    target.tv_brand2 = null;
    target.iv_car_img = null;
    target.tv_vin = null;
    target.tv_engine_no = null;
    target.tv_light_card_no = null;
    target.tv_factory_time = null;
    target.tv_purchase_time = null;
    target.iv_driving_license_img = null;
    target.tv_annual_inspection_expire_expire = null;
    target.tv_annual_inspection_expire = null;
    target.tv_force_insurance_expire_expire = null;
    target.tv_force_insurance_expire = null;
    target.tv_commercial_insurance_expire_expire = null;
    target.tv_commercial_insurance_expire = null;
    target.tv_cylinder_expire_expire = null;
    target.tv_cylinder_expire = null;
    // Clears the LinearLayout the same way as the TextViews and ImageViews.
    target.ll_cylinder_expire = null;
    target.tv_light_card_expire_expire = null;
    // The last of the bound fields, in the same order they were bound above.
    target.tv_light_card_expire = null;
  }
}
