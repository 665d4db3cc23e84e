/*
 * Connects CourseDetailsActivity to its layout. The constructor writes the title, the course list
 * and the empty placeholder into the activity's fields, and gives back a debounced listener that
 * calls onClick. unbind reverses this once and throws on a second call.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

/**
 * Binds CourseDetailsActivity's views and sends the click of back to target.onClick.
 */
public class CourseDetailsActivity_ViewBinding implements Unbinder {
  private CourseDetailsActivity target;

  /**
   * iv_back has no field on the activity, so this is the only reference to it, kept for unbind.
   */
  private View ivBackView;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view is
    // not a LinearLayout.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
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
    CourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvCourse = null;
    target.llNoData = null;

    // Removing the listener releases the anonymous class that captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
