/*
 * Looks up the activity's student, date and time text views and routes clicks on six views to the
 * activity's single onClick. The constructor stores each clicked view in its own field and wraps
 * each handler in a debouncing listener, so rapid repeat taps do not reach onClick. unbind
 * reverses all of this: it drops the target, nulls its fields and removes every listener, and it
 * may run only once.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class InviteStudentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private InviteStudentActivity target;

  private View view7f09078b;

  private View view7f090789;

  private View view7f09078d;

  private View view7f090809;

  private View view7f0906ca;

  private View view7f09078f;

  public InviteStudentActivity_ViewBinding(InviteStudentActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public InviteStudentActivity_ViewBinding(final InviteStudentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_sel_student, "field 'tvSelStudent' and method 'onClick'");
    target.tvSelStudent = Utils.castView(view, R.id.tv_sel_student, "field 'tvSelStudent'", TextView.class);
    view7f09078b = view;
    // Each listener forwards the tapped view, so onClick tells the six sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_date, "field 'tvSelDate' and method 'onClick'");
    target.tvSelDate = Utils.castView(view, R.id.tv_sel_date, "field 'tvSelDate'", TextView.class);
    view7f090789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_time, "field 'tvSelTime' and method 'onClick'");
    target.tvSelTime = Utils.castView(view, R.id.tv_sel_time, "field 'tvSelTime'", TextView.class);
    view7f09078d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views only receive clicks and are not stored on the activity; their kept
    // references exist solely so unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.view, "method 'onClick'");
    view7f090809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0906ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view7f09078f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteStudentActivity target = this.target;
    // A second unbind fails here rather than dereferencing the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbinding.
    target.tvSelStudent = null;
    target.tvSelDate = null;
    target.tvSelTime = null;

    // The listener is removed before the reference is dropped, because once the field is null the
    // view can no longer be reached.
    view7f09078b.setOnClickListener(null);
    view7f09078b = null;
    view7f090789.setOnClickListener(null);
    view7f090789 = null;
    view7f09078d.setOnClickListener(null);
    view7f09078d = null;
    view7f090809.setOnClickListener(null);
    view7f090809 = null;
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
    view7f09078f.setOnClickListener(null);
    view7f09078f = null;
  }
}
