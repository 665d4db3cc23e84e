/*
 * Wires AddEventActivity to its layout in one pass and tears it down in one. The constructor finds
 * each id under source, stores the views in the activity's fields and gives sixteen views a
 * debounced listener that calls onClick. unbind nulls those fields and removes those listeners.
 * Views are looked up in a fixed order, plain containers first. A missing id therefore stops the
 * constructor at that view, with the views before it already assigned. unbind may run only once.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

/**
 * Binds AddEventActivity's views and sends the clicks of the type switch, cancel, send, the
 * background view and every picker field to target.onClick. Each clickable view is kept in a field
 * so unbind can detach its listener.
 */
public class AddEventActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it first and then sets it to null.
   */
  private AddEventActivity target;

  /**
   * This field and the fifteen below each hold one clicked view. They are kept only so unbind can
   * remove its listener, and nothing else in the class reads them.
   */
  private View tvTypeView;

  private View tvCancelView;

  private View tvSendView;

  private View tvSelSubjectView;

  private View tvBkSelTimeView;

  private View tvBkStartTimeView;

  private View tvBkEndTimeView;

  private View tvSelFrequencyView;

  private View tvWqSelTimeView;

  private View tvWqStartTimeView;

  private View tvWqEndTimeView;

  private View tvQjSelStartDateView;

  private View tvQjStartTimeView;

  private View tvQjSelEndDateView;

  private View tvQjEndTimeView;

  /**
   * Holds R.id.view, which gets a listener but has no field on the activity.
   */
  private View viewView;

  @UiThread
  public AddEventActivity_ViewBinding(AddEventActivity target) {
    // The decor view as root lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEventActivity_ViewBinding(final AddEventActivity target, View source) {
    this.target = target;

    View view;
    // The four LinearLayouts are bound as fields only; they get no listener, so unbind just nulls
    // them.
    target.llWaiqin = Utils.findRequiredViewAsType(source, R.id.ll_waiqin, "field 'llWaiqin'", LinearLayout.class);
    target.llBuke = Utils.findRequiredViewAsType(source, R.id.ll_buke, "field 'llBuke'", LinearLayout.class);
    target.llQingjia = Utils.findRequiredViewAsType(source, R.id.ll_qingjia, "field 'llQingjia'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Each clickable TextView goes through the same steps. findRequiredView fails on a missing id
    // with the quoted description, and castView fails if the view is not a TextView. The view is
    // then kept for unbind before its listener is set.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // Every listener here calls the same target.onClick with the clicked view, so the activity
    // must tell the sixteen sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused for each lookup; once it is overwritten, only the stored
    // field still refers to the earlier view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like every other listener here, this one is debouncing, so a quick second tap on send does
    // not reach onClick twice.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_subject, "field 'tvSelSubject' and method 'onClick'");
    target.tvSelSubject = Utils.castView(view, R.id.tv_sel_subject, "field 'tvSelSubject'", TextView.class);
    tvSelSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bk_sel_time, "field 'tvBkSelTime' and method 'onClick'");
    target.tvBkSelTime = Utils.castView(view, R.id.tv_bk_sel_time, "field 'tvBkSelTime'", TextView.class);
    tvBkSelTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bk_start_time, "field 'tvBkStartTime' and method 'onClick'");
    target.tvBkStartTime = Utils.castView(view, R.id.tv_bk_start_time, "field 'tvBkStartTime'", TextView.class);
    tvBkStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bk_end_time, "field 'tvBkEndTime' and method 'onClick'");
    target.tvBkEndTime = Utils.castView(view, R.id.tv_bk_end_time, "field 'tvBkEndTime'", TextView.class);
    tvBkEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_frequency, "field 'tvSelFrequency' and method 'onClick'");
    target.tvSelFrequency = Utils.castView(view, R.id.tv_sel_frequency, "field 'tvSelFrequency'", TextView.class);
    tvSelFrequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wq_sel_time, "field 'tvWqSelTime' and method 'onClick'");
    target.tvWqSelTime = Utils.castView(view, R.id.tv_wq_sel_time, "field 'tvWqSelTime'", TextView.class);
    tvWqSelTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wq_start_time, "field 'tvWqStartTime' and method 'onClick'");
    target.tvWqStartTime = Utils.castView(view, R.id.tv_wq_start_time, "field 'tvWqStartTime'", TextView.class);
    tvWqStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wq_end_time, "field 'tvWqEndTime' and method 'onClick'");
    target.tvWqEndTime = Utils.castView(view, R.id.tv_wq_end_time, "field 'tvWqEndTime'", TextView.class);
    tvWqEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qj_sel_start_date, "field 'tvQjSelStartDate' and method 'onClick'");
    target.tvQjSelStartDate = Utils.castView(view, R.id.tv_qj_sel_start_date, "field 'tvQjSelStartDate'", TextView.class);
    tvQjSelStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qj_start_time, "field 'tvQjStartTime' and method 'onClick'");
    target.tvQjStartTime = Utils.castView(view, R.id.tv_qj_start_time, "field 'tvQjStartTime'", TextView.class);
    tvQjStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qj_sel_end_date, "field 'tvQjSelEndDate' and method 'onClick'");
    target.tvQjSelEndDate = Utils.castView(view, R.id.tv_qj_sel_end_date, "field 'tvQjSelEndDate'", TextView.class);
    tvQjSelEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qj_end_time, "field 'tvQjEndTime' and method 'onClick'");
    target.tvQjEndTime = Utils.castView(view, R.id.tv_qj_end_time, "field 'tvQjEndTime'", TextView.class);
    tvQjEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id.view is requested only for "method 'onClick'", so its error names no field and the
    // activity gets no reference to it.
    view = Utils.findRequiredView(source, R.id.view, "method 'onClick'");
    viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEventActivity target = this.target;
    // Checking target first makes a repeated unbind throw, rather than null the fields of an
    // activity the binding no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nineteen view fields the constructor set, so the activity keeps no views after
    // unbind, and any later use of them meets null.
    target.llWaiqin = null;
    target.llBuke = null;
    target.llQingjia = null;
    target.llBottom = null;
    target.tvType = null;
    target.tvCancel = null;
    target.tvSend = null;
    target.tvSelSubject = null;
    target.tvBkSelTime = null;
    target.tvBkStartTime = null;
    target.tvBkEndTime = null;
    target.tvSelFrequency = null;
    target.tvWqSelTime = null;
    target.tvWqStartTime = null;
    target.tvWqEndTime = null;
    target.tvQjSelStartDate = null;
    target.tvQjStartTime = null;
    target.tvQjSelEndDate = null;
    target.tvQjEndTime = null;

    // Each listener is removed before its holder is cleared. The listeners captured target, so
    // this also drops the views' hold on the activity.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvSelSubjectView.setOnClickListener(null);
    tvSelSubjectView = null;
    tvBkSelTimeView.setOnClickListener(null);
    tvBkSelTimeView = null;
    tvBkStartTimeView.setOnClickListener(null);
    tvBkStartTimeView = null;
    tvBkEndTimeView.setOnClickListener(null);
    tvBkEndTimeView = null;
    tvSelFrequencyView.setOnClickListener(null);
    tvSelFrequencyView = null;
    tvWqSelTimeView.setOnClickListener(null);
    tvWqSelTimeView = null;
    tvWqStartTimeView.setOnClickListener(null);
    tvWqStartTimeView = null;
    tvWqEndTimeView.setOnClickListener(null);
    tvWqEndTimeView = null;
    tvQjSelStartDateView.setOnClickListener(null);
    tvQjSelStartDateView = null;
    tvQjStartTimeView.setOnClickListener(null);
    tvQjStartTimeView = null;
    tvQjSelEndDateView.setOnClickListener(null);
    tvQjSelEndDateView = null;
    tvQjEndTimeView.setOnClickListener(null);
    tvQjEndTimeView = null;
    // viewView is released last, matching the constructor, where R.id.view was bound last.
    viewView.setOnClickListener(null);
    viewView = null;
  }
}
