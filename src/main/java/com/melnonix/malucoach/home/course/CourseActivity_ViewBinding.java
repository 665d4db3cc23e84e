/*
 * Binds six CourseActivity fields to views in the given root. It wires clicks on text_right2 and
 * tv_send to onViewClicked through debouncing listeners. References to the two clickable views are
 * kept so unbind can detach their listeners after nulling the fields.
 */
package com.melnonix.malucoach.home.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class CourseActivity_ViewBinding implements Unbinder {
  private CourseActivity target;

  private View textRightView;

  private View tvSendView;

  public CourseActivity_ViewBinding(CourseActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    this.target = target;

    View view;
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.radioMyRelease = Utils.findRequiredViewAsType(source, R.id.radio_my_release, "field 'radioMyRelease'", RadioButton.class);
    target.radioMyClassSchedule = Utils.findRequiredViewAsType(source, R.id.radio_my_class_schedule, "field 'radioMyClassSchedule'", RadioButton.class);
    target.rgTabContainer = Utils.findRequiredViewAsType(source, R.id.rg_tab_container, "field 'rgTabContainer'", RadioGroup.class);
    // The view is fetched untyped first because it serves both a field and a click method;
    // castView then checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'text_right' and method 'onViewClicked'");
    target.text_right = Utils.castView(view, R.id.text_right2, "field 'text_right'", TextView.class);
    textRightView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables, so
    // a fast double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.radioMyRelease = null;
    target.radioMyClassSchedule = null;
    target.rgTabContainer = null;
    target.text_right = null;
    target.tvSend = null;

    // Clearing the listeners drops the anonymous callbacks that capture target, so the views no
    // longer reach the activity.
    textRightView.setOnClickListener(null);
    textRightView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
