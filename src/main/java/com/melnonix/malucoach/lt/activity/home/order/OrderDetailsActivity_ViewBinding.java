/*
 * Connects each annotated field and the click handler of OrderDetailsActivity to views in its
 * layout. The constructor looks up every view by id, casts it to the field's type and assigns it
 * to the activity, and gives the four clickable views listeners that forward to the activity's
 * onClick. unbind clears all those fields and listeners and may run only once per binding.
 */
package com.melnonix.malucoach.lt.activity.home.order;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.custom.CircleImageView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null also marks that unbinding has
   * already happened.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the tv_end_time view.
   */
  private View view7f090700;

  /**
   * Holds the iv_phone view for the same listener cleanup.
   */
  private View view7f090237;

  /**
   * Holds the tv_cancel view for the same listener cleanup.
   */
  private View view7f0906ca;

  /**
   * Holds the iv_back view, which has a click handler but no field on the activity.
   */
  private View view7f090213;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // With the activity alone, lookups search the window's decor view, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has the wrong type, rather than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.rlChronometer = Utils.findRequiredViewAsType(source, R.id.rl_chronometer, "field 'rlChronometer'", RelativeLayout.class);
    target.llTimeTips = Utils.findRequiredViewAsType(source, R.id.ll_time_tips, "field 'llTimeTips'", LinearLayout.class);
    // This view is both a field and a click source: it is looked up once, cast for the field, and
    // kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f090700 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one tap
    // sends one end request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    view7f090237 = view;
    // Tapping the phone icon goes through the same onClick dispatch, which opens the call dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'llCoach'", LinearLayout.class);
    target.tvKqPxkm = Utils.findRequiredViewAsType(source, R.id.tv_kq_pxkm, "field 'tvKqPxkm'", TextView.class);
    target.tvKqPxsj = Utils.findRequiredViewAsType(source, R.id.tv_kq_pxsj, "field 'tvKqPxsj'", TextView.class);
    target.tvKqPxdd = Utils.findRequiredViewAsType(source, R.id.tv_kq_pxdd, "field 'tvKqPxdd'", TextView.class);
    target.tvKqPxje = Utils.findRequiredViewAsType(source, R.id.tv_kq_pxje, "field 'tvKqPxje'", TextView.class);
    target.llKqqh = Utils.findRequiredViewAsType(source, R.id.ll_kqqh, "field 'llKqqh'", LinearLayout.class);
    target.tvQhPlkm = Utils.findRequiredViewAsType(source, R.id.tv_qh_plkm, "field 'tvQhPlkm'", TextView.class);
    target.tvQhPllx = Utils.findRequiredViewAsType(source, R.id.tv_qh_pllx, "field 'tvQhPllx'", TextView.class);
    target.tvQhPldd = Utils.findRequiredViewAsType(source, R.id.tv_qh_pldd, "field 'tvQhPldd'", TextView.class);
    target.tvQhPlsj = Utils.findRequiredViewAsType(source, R.id.tv_qh_plsj, "field 'tvQhPlsj'", TextView.class);
    target.tvQhPlje = Utils.findRequiredViewAsType(source, R.id.tv_qh_plje, "field 'tvQhPlje'", TextView.class);
    target.llQhqh = Utils.findRequiredViewAsType(source, R.id.ll_qhqh, "field 'llQhqh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0906ca = view;
    // The cancel button sends its cancel request through the same debounced forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.ivTips1 = Utils.findRequiredViewAsType(source, R.id.iv_tips1, "field 'ivTips1'", TextView.class);
    // iv_back is bound only for its click and is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding; any later access
    // to them throws NullPointerException.
    target.tvTitle = null;
    target.rlTitle = null;
    target.chronometer = null;
    target.rlChronometer = null;
    target.llTimeTips = null;
    target.tvEndTime = null;
    target.tvTips = null;
    target.llTips = null;
    target.civHeader = null;
    target.tvCoachName = null;
    target.ivPhone = null;
    target.llCoach = null;
    target.tvKqPxkm = null;
    target.tvKqPxsj = null;
    target.tvKqPxdd = null;
    target.tvKqPxje = null;
    target.llKqqh = null;
    target.tvQhPlkm = null;
    target.tvQhPllx = null;
    target.tvQhPldd = null;
    target.tvQhPlsj = null;
    target.tvQhPlje = null;
    target.llQhqh = null;
    target.tvCancel = null;
    target.llRoot = null;
    target.tv1 = null;
    target.tv2 = null;
    target.ivTips = null;
    target.ivTips1 = null;

    // Listeners are removed so the views no longer reference this binding or the activity through
    // their anonymous classes.
    view7f090700.setOnClickListener(null);
    view7f090700 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}
