/*
 * Binds four InviteStudentsActivity view fields from the given root. It attaches a debouncing
 * click listener on tv_subscribe that forwards to onViewClicked. unbind nulls the fields and
 * detaches that listener, and can run only once.
 */
package com.melnonix.malucoach.home.course;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class InviteStudentsActivity_ViewBinding implements Unbinder {
  private InviteStudentsActivity target;

  private View subscribeView;

  public InviteStudentsActivity_ViewBinding(InviteStudentsActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InviteStudentsActivity_ViewBinding(final InviteStudentsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    target.etStudent = Utils.findRequiredViewAsType(source, R.id.et_student, "field 'etStudent'", EditText.class);
    // No field is bound here; the view is only a click source, so it is stored in subscribeView to
    // allow detaching the listener later.
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'onViewClicked'");
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteStudentsActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subject = null;
    target.tv_time = null;
    target.recyclerRoad = null;
    target.etStudent = null;

    // Removing the listener drops its captured reference to the activity before the view reference
    // is cleared.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
