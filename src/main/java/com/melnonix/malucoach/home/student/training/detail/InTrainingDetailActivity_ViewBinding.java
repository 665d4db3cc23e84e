/*
 * Connects InTrainingDetailActivity to its layout: the constructor looks up each view field by id
 * and routes clicks on the phone and online-consultation rows to onViewClicked. unbind clears
 * those fields and listeners, and it may run only once, because a second call finds target null
 * and throws.
 */
package com.melnonix.malucoach.home.student.training.detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class InTrainingDetailActivity_ViewBinding implements Unbinder {
  private InTrainingDetailActivity target;

  /**
   * Keeps the two clickable views so unbind can remove their listeners.
   */
  private View view7f0904eb;

  private View view7f0904e9;

  /**
   * With only the activity given, the decor view of its window is searched, so this must run after
   * the activity's content view is set.
   */
  public InTrainingDetailActivity_ViewBinding(InTrainingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InTrainingDetailActivity_ViewBinding(final InTrainingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.text_surname = Utils.findRequiredViewAsType(source, R.id.text_surname, "field 'text_surname'", TextView.class);
    target.text_subject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'text_subject'", TextView.class);
    target.text_training_type = Utils.findRequiredViewAsType(source, R.id.text_training_type, "field 'text_training_type'", TextView.class);
    target.text_number_training = Utils.findRequiredViewAsType(source, R.id.text_number_training, "field 'text_number_training'", TextView.class);
    target.rl_state = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rl_state'", RelativeLayout.class);
    target.text_current_status = Utils.findRequiredViewAsType(source, R.id.text_current_status, "field 'text_current_status'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.switch_on = Utils.findRequiredViewAsType(source, R.id.switch_on, "field 'switch_on'", Switch.class);
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_phone, "method 'onViewClicked'");
    view7f0904eb = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_online_consultation, "method 'onViewClicked'");
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InTrainingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_surname = null;
    target.text_subject = null;
    target.text_training_type = null;
    target.text_number_training = null;
    target.rl_state = null;
    target.text_current_status = null;
    target.tv_state = null;
    target.switch_on = null;
    target.text_phone = null;

    // The anonymous listeners hold the activity, so removing them drops the views' references to
    // it.
    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
  }
}
