/*
 * Binds a fragment's views against a root view that the caller passes in. The binding is one pass
 * that mixes plain lookups with nine views that also get a click listener. Every clickable view is
 * stored twice: in the fragment's field through castView, and in one of this class's View fields
 * so unbind can remove its listener. All nine listeners call the same target.onClick, so they are
 * told apart only by the view passed in. unbind may run once: it nulls target first, then all
 * seventeen fragment fields, then detaches the listeners.
 */
package com.melnonix.malucoach.lt.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds StudentManageFragment's views and sends the clicks of the subject tabs, the batch-mode
 * controls and the time-limit fields to target.onClick. Each clickable view is kept in a field so
 * unbind can detach its listener.
 */
public class StudentManageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private StudentManageFragment target;

  /**
   * The nine View fields below mirror the clickable fragment fields one to one and exist only for
   * unbind.
   */
  private View llTotalView;

  private View llTwoView;

  private View llThreeView;

  private View ivPilView;

  private View tvExitView;

  private View tvQrView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvAllSelView;

  @UiThread
  public StudentManageFragment_ViewBinding(final StudentManageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when ll_total is absent, and its message names both the field and
    // the method that need it.
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'llTotal' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before assigning it, so a type change
    // in the layout fails at bind time.
    target.llTotal = Utils.castView(view, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    llTotalView = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a double tap on a tab runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onClick'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onClick'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    // iv_pil gets a listener, but rl_pil, looked up below, does not.
    view = Utils.findRequiredView(source, R.id.iv_pil, "field 'ivPil' and method 'onClick'");
    target.ivPil = Utils.castView(view, R.id.iv_pil, "field 'ivPil'", ImageView.class);
    ivPilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llSelTime gets no listener; only tv_start_time and tv_end_time below are clickable.
    target.llSelTime = Utils.findRequiredViewAsType(source, R.id.ll_sel_time, "field 'llSelTime'", LinearLayout.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.rlPil = Utils.findRequiredViewAsType(source, R.id.rl_pil, "field 'rlPil'", RelativeLayout.class);
    // tv_qr joins the listeners that send their view to target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_qr, "field 'tvQr' and method 'onClick'");
    target.tvQr = Utils.castView(view, R.id.tv_qr, "field 'tvQr'", TextView.class);
    tvQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_start_time and tv_end_time each get their own listener, so onClick receives the exact
    // view that was tapped.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_all_sel is the last clickable view, so tvAllSelView completes the set that unbind
    // detaches.
    view = Utils.findRequiredView(source, R.id.tv_all_sel, "field 'tvAllSel' and method 'onClick'");
    target.tvAllSel = Utils.castView(view, R.id.tv_all_sel, "field 'tvAllSel'", TextView.class);
    tvAllSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two plain lookups end the constructor, so a missing id here throws after all nine
    // listeners are already set.
    target.tvPil = Utils.findRequiredViewAsType(source, R.id.tv_pil, "field 'tvPil'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentManageFragment target = this.target;
    // A repeat unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these seventeen fields drops the fragment's references to its views.
    target.llTotal = null;
    target.llTwo = null;
    target.llThree = null;
    target.tvTwo = null;
    target.ivPil = null;
    target.tvExit = null;
    target.llSelTime = null;
    target.rvStudent = null;
    target.tvTotal = null;
    target.tvThree = null;
    target.rlPil = null;
    target.tvQr = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvAllSel = null;
    target.tvPil = null;
    target.refreshLayout = null;

    // Each listener is detached before its reference is dropped. Afterwards no click reaches
    // target.onClick, and the views no longer hold the fragment through a listener.
    llTotalView.setOnClickListener(null);
    llTotalView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    ivPilView.setOnClickListener(null);
    ivPilView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvQrView.setOnClickListener(null);
    tvQrView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvAllSelView.setOnClickListener(null);
    tvAllSelView = null;
  }
}
