/*
 * Connects the four view fields of a MyCourseAdapter2.MyViewHolder to views found by id in the
 * row's source view, and clears them again on unbind. The constructor fills the fields. unbind
 * nulls the stored target before clearing the fields, so a second unbind call finds null and
 * throws IllegalStateException.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class MyCourseAdapter2$MyViewHolder_ViewBinding implements Unbinder {
  private MyCourseAdapter2.MyViewHolder target;

  public MyCourseAdapter2$MyViewHolder_ViewBinding(MyCourseAdapter2.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is a required one: a missing id or a view of another class makes construction
    // fail, and the quoted field name describes that failure.
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.roundLinear = Utils.findRequiredViewAsType(source, R.id.roundLinear, "field 'roundLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCourseAdapter2.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPrice = null;
    target.textStatus = null;
    target.textTime = null;
    target.roundLinear = null;
  }
}
