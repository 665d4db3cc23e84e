/*
 * Connects a VehicleManagementActivity to its layout. The constructor looks up each required view
 * by resource ID and stores it in the activity's fields. It also attaches debounced click
 * listeners to four views, and every one of them forwards to the activity's single onViewClicked
 * handler. Those four clickable views are kept in this object's fields so that unbind can detach
 * their listeners later. unbind clears both the view fields and the listeners, and it may run only
 * once.
 */
package com.melnonix.malucoach.home.vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class VehicleManagementActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private VehicleManagementActivity target;

  /**
   * This field and the next three hold the views that receive click listeners, so unbind can
   * remove those listeners again.
   */
  private View view7f090651;

  private View view7f0902c3;

  private View view7f090287;

  private View view7f0902aa;

  public VehicleManagementActivity_ViewBinding(VehicleManagementActivity target) {
    // Uses the window's decor view as the root for every lookup, so each ID must exist somewhere
    // in the activity's current content or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleManagementActivity_ViewBinding(final VehicleManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_license_plate = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'tv_license_plate'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_train_driving_license = Utils.findRequiredViewAsType(source, R.id.tv_train_driving_license, "field 'tv_train_driving_license'", TextView.class);
    target.iv_car_img = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'iv_car_img'", ImageView.class);
    target.tv_mileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tv_mileage'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_pay_insurance = Utils.findRequiredViewAsType(source, R.id.tv_pay_insurance, "field 'tv_pay_insurance'", MarqueeView.class);
    target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // text_select_time is both a field and a click target. It is found once as a plain View, cast
    // for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.text_select_time, "field 'textSelectTime' and method 'onViewClicked'");
    target.textSelectTime = Utils.castView(view, R.id.text_select_time, "field 'textSelectTime'", TextView.class);
    view7f090651 = view;
    // DebouncingOnClickListener ignores a click that comes too closely after another, so one tap
    // cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view and the two after it are looked up only to attach listeners, and the activity
    // keeps no field for them. onViewClicked receives the clicked view, so it can tell the four
    // apart.
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll__pay_insurance, "method 'onViewClicked'");
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_flow, "method 'onViewClicked'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleManagementActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above fails on any later call.
    this.target = null;

    target.tv_license_plate = null;
    target.tv_brand = null;
    target.tv_train_driving_license = null;
    target.iv_car_img = null;
    target.tv_mileage = null;
    target.tv_money = null;
    target.tv_pay_insurance = null;
    target.recyclerRoad = null;
    target.refreshLayout = null;
    target.textSelectTime = null;

    // Each listener is removed as well as its field being nulled, because every anonymous listener
    // holds a reference to the activity.
    view7f090651.setOnClickListener(null);
    view7f090651 = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
