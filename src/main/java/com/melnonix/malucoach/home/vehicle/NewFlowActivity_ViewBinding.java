/*
 * Binds NewFlowActivity's five annotated view fields to views found by id, either in the window's
 * decor view or in a given root, and clears them again. The constructor must run before the
 * activity reads those fields. unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.melnonix.malucoach.home.vehicle;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class NewFlowActivity_ViewBinding implements Unbinder {
  private NewFlowActivity target;

  public NewFlowActivity_ViewBinding(NewFlowActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewFlowActivity_ViewBinding(NewFlowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has the wrong type.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTitle'", TextView.class);
    target.contentLyt = Utils.findRequiredViewAsType(source, R.id.am_content_lyt, "field 'contentLyt'", ViewPager.class);
    target.rg_state = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rg_state'", RadioGroup.class);
    target.rb_refueling = Utils.findRequiredViewAsType(source, R.id.rb_refueling, "field 'rb_refueling'", RadioButton.class);
  }

  @Override
  public void unbind() {
    NewFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the null check above.
    this.target = null;

    target.rl_top = null;
    target.mTitle = null;
    target.contentLyt = null;
    target.rg_state = null;
    target.rb_refueling = null;
  }
}
