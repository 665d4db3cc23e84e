/*
 * Wires WeekManageActivity's tvTitle, rvDate and tvRight fields and its onClick handler to views
 * in a layout, and removes that wiring in unbind. The constructor finds each view by id. tv_title
 * and tv_right are both fields and click targets, while back, previous, next and add are click
 * targets only. Every listener forwards to the same onClick, which branches on the view id. The
 * six clickable views are kept in fields so unbind can detach them.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class WeekManageActivity_ViewBinding implements Unbinder {
  private WeekManageActivity target;

  private View view2131298223;

  private View view2131298181;

  private View view2131296787;

  private View view2131298215;

  private View view2131298252;

  private View view2131296786;

  public WeekManageActivity_ViewBinding(WeekManageActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WeekManageActivity_ViewBinding(final WeekManageActivity target, View source) {
    this.target = target;

    View view;
    // A single required lookup serves both the field and the listener, and castView throws
    // IllegalStateException if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131298223 = view;
    // The debouncing listener ignores a repeat click that comes in right after one has been
    // accepted, then forwards the accepted click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvDate has no click handler, so it is only looked up and type-checked.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131298181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_syz, "method 'onClick'");
    view2131298215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xyz, "method 'onClick'");
    view2131298252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeekManageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvDate = null;
    target.tvRight = null;

    // All six listeners are detached so the views stop referencing the activity through them.
    view2131298223.setOnClickListener(null);
    view2131298223 = null;
    view2131298181.setOnClickListener(null);
    view2131298181 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131298215.setOnClickListener(null);
    view2131298215 = null;
    view2131298252.setOnClickListener(null);
    view2131298252 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
  }
}
