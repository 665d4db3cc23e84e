/*
 * Resolves views by id under source and writes them straight into the activity's fields, which
 * therefore must not be private. unbind reverses both the fields and the listeners, and it may run
 * only once.
 */
package com.melnonix.malucoach.lt.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds StudentManageActivity's views and sends the clicks of back and the two filters to
 * target.onClick. Each clickable view is kept in a field so unbind can detach its listener.
 */
public class StudentManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that the binding is already cleared.
   */
  private StudentManageActivity target;

  private View tvClassTypeView;

  private View tvDrivingTypeView;

  private View ivBackView;

  @UiThread
  public StudentManageActivity_ViewBinding(StudentManageActivity target) {
    // Searching from the window's decor view covers the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentManageActivity_ViewBinding(final StudentManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The description string only feeds the error that findRequiredView throws when the id is
    // missing from the layout; castView likewise fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_class_type, "field 'tvClassType' and method 'onClick'");
    target.tvClassType = Utils.castView(view, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    tvClassTypeView = view;
    // The debouncing listener ignores a click that follows an accepted one too quickly, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving_type, "field 'tvDrivingType' and method 'onClick'");
    target.tvDrivingType = Utils.castView(view, R.id.tv_driving_type, "field 'tvDrivingType'", TextView.class);
    tvDrivingTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // iv_back has no field on the activity, so ivBackView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    StudentManageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.tvClassType = null;
    target.tvDrivingType = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // keeps the activity reachable.
    tvClassTypeView.setOnClickListener(null);
    tvClassTypeView = null;
    tvDrivingTypeView.setOnClickListener(null);
    tvDrivingTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
