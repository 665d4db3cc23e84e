/*
 * Binds a fragment, so there is only the two-argument constructor and the caller supplies the
 * fragment's root view. Five views are both fields and click sources. For each of them,
 * findRequiredView finds the view once, castView checks its type for the field, and the same view
 * is stored in one of this class's View fields for unbind. The other fields are plain lookups.
 * unbind clears target first, so a second call throws, then nulls all sixteen fragment fields and
 * removes the five listeners.
 */
package com.melnonix.malucoach.lt.fragment;

import android.view.View;
import android.widget.Chronometer;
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
 * Binds NewTimeFragment's views and sends the clicks of its five @OnClick ids (tv_end, ll_title,
 * rl_student, tv_right and iv_phone) to target.onClick. Each clickable view is kept in a field so
 * unbind can detach its listener.
 */
public class NewTimeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are gone.
   */
  private NewTimeFragment target;

  /**
   * The five View fields each hold one clickable view, in constructor order: tv_end, ll_title,
   * rl_student, tv_right and iv_phone. They are used only to remove the listeners in unbind.
   */
  private View view7f0906ff;

  private View view7f090237;

  private View view7f090534;

  private View view7f090785;

  private View view7f090213;

  @UiThread
  public NewTimeFragment_ViewBinding(final NewTimeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing tv_end reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
    // castView throws if the found view is not a TextView, and its message names tvEnd.
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view7f0906ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onClick'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The plain lookups use findRequiredViewAsType, which finds the view and checks its type in
    // one call.
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    // view is kept as a plain View, so any widget type in the layout satisfies it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlNoStudent = Utils.findRequiredViewAsType(source, R.id.rl_no_student, "field 'rlNoStudent'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The field llData is bound to R.id.ll_no_data, not to an id matching its own name.
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_student, "field 'rlStudent' and method 'onClick'");
    target.rlStudent = Utils.castView(view, R.id.rl_student, "field 'rlStudent'", RelativeLayout.class);
    view7f090534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivBack is looked up as an ImageView but gets no listener here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvNoStudent = Utils.findRequiredViewAsType(source, R.id.tv_no_student, "field 'tvNoStudent'", TextView.class);
    // iv_phone has a click handler but no field on the fragment. The reference is kept here only
    // so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onClick'");
    // Stored only so unbind can clear this listener.
    view7f090213 = view;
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
    NewTimeFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these sixteen fields drops the fragment's references to its views.
    target.tvEnd = null;
    target.llTitle = null;
    target.chronometer = null;
    target.view = null;
    target.rlNoStudent = null;
    target.refreshLayout = null;
    target.llData = null;
    target.rlStudent = null;
    target.rvCourse = null;
    target.tvName = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvTime = null;
    target.tvClass = null;
    target.tvNoStudent = null;

    // Each anonymous listener holds the fragment, so removing the listeners drops the views'
    // references to it.
    view7f0906ff.setOnClickListener(null);
    view7f0906ff = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090534.setOnClickListener(null);
    view7f090534 = null;
    view7f090785.setOnClickListener(null);
    view7f090785 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}
