/*
 * Connects NewCourseManageActivity's annotated fields to views in its layout and sends clicks on
 * seven views to its onClick. Display-only views (title, notice field, course list) are looked up
 * and cast in one step. Each clickable view gets a debouncing listener, and those views are also
 * stored here so unbind can detach them. unbind nulls the nine activity fields and clears all
 * listeners, and throws if called twice.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class NewCourseManageActivity_ViewBinding implements Unbinder {
  private NewCourseManageActivity target;

  private View view7f090785;

  private View view7f0906fd;

  private View view7f09076c;

  private View view7f09076b;

  private View view7f0907a6;

  private View view7f0907cb;

  private View view7f090213;

  public NewCourseManageActivity_ViewBinding(NewCourseManageActivity target) {
    // Searches from the window's decor view, so all bound ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public NewCourseManageActivity_ViewBinding(final NewCourseManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound both as a field and as a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090785 = view;
    // The debouncing wrapper drops taps that come while another click is still being handled, so a
    // double tap does not open two screens or two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view7f0906fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pxrq, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_pxrq, "field 'tvDate'", TextView.class);
    view7f09076c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pxkm, "field 'tvPxkm' and method 'onClick'");
    target.tvPxkm = Utils.castView(view, R.id.tv_pxkm, "field 'tvPxkm'", TextView.class);
    view7f09076b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_syt, "field 'tvSyt' and method 'onClick'");
    target.tvSyt = Utils.castView(view, R.id.tv_syt, "field 'tvSyt'", TextView.class);
    view7f0907a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xyt, "field 'tvXyt' and method 'onClick'");
    target.tvXyt = Utils.castView(view, R.id.tv_xyt, "field 'tvXyt'", TextView.class);
    view7f0907cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    // The back button is not stored on the activity and is kept here only to detach its listener
    // later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCourseManageActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means the activity no longer holds views after unbinding.
    target.tvTitle = null;
    target.tvRight = null;
    target.etEdit = null;
    target.tvEdit = null;
    target.tvDate = null;
    target.tvPxkm = null;
    target.tvSyt = null;
    target.tvXyt = null;
    target.rvCourse = null;

    // Each stored view loses its listener before its reference is dropped, because afterward it
    // cannot be reached to clear it.
    view7f090785.setOnClickListener(null);
    view7f090785 = null;
    view7f0906fd.setOnClickListener(null);
    view7f0906fd = null;
    view7f09076c.setOnClickListener(null);
    view7f09076c = null;
    view7f09076b.setOnClickListener(null);
    view7f09076b = null;
    view7f0907a6.setOnClickListener(null);
    view7f0907a6 = null;
    view7f0907cb.setOnClickListener(null);
    view7f0907cb = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}
