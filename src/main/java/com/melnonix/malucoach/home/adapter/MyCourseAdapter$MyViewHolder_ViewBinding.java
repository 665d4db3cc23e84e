/*
 * Holds the four view references of a MyCourseAdapter row holder: three text views and the layout
 * behind them. The constructor finds each view by id in the row and checks its type. unbind clears
 * all four and the target, and throws if it is called again.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class MyCourseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyCourseAdapter.MyViewHolder target;

  public MyCourseAdapter$MyViewHolder_ViewBinding(MyCourseAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    // roundLinear is a LinearLayout, and the adapter swaps its background drawable according to
    // the course status.
    target.roundLinear = Utils.findRequiredViewAsType(source, R.id.roundLinear, "field 'roundLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCourseAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPrice = null;
    target.textStatus = null;
    target.textTime = null;
    target.roundLinear = null;
  }
}
