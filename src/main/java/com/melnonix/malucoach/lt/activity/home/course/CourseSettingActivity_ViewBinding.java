/*
 * Wires an activity's views to its fields and its click handler when constructed, and undoes both
 * in unbind. The one-argument constructor searches the window's decor view, so it needs the
 * content view to be set already. The two-argument form can search any root view. unbind may run
 * only once: it clears target first, so a second call throws, and then it nulls the activity's
 * three view fields and detaches the three listeners.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

/**
 * Binds CourseSettingActivity's views and sends the clicks of back and the month buttons to
 * target.onClick. Each clickable view is kept in a field so unbind can detach its listener.
 */
public class CourseSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null afterwards marks the bindings as
   * cleared.
   */
  private CourseSettingActivity target;

  private View ivBackView;

  private View tvLastMonthView;

  private View tvNextMonthView;

  @UiThread
  public CourseSettingActivity_ViewBinding(CourseSettingActivity target) {
    // getDecorView is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSettingActivity_ViewBinding(final CourseSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. A layout
    // without tv_title therefore fails here, at bind time, rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same target.onClick, which receives the tapped view to tell
        // them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_month, "method 'onClick'");
    tvLastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_month, "method 'onClick'");
    tvNextMonthView = view;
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
    CourseSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call is caught by the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.rvDate = null;

    // Each anonymous listener holds target, so removing it drops the view's reference to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLastMonthView.setOnClickListener(null);
    tvLastMonthView = null;
    tvNextMonthView.setOnClickListener(null);
    tvNextMonthView = null;
  }
}
