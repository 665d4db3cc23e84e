/*
 * Binds the five views of one schedule row into a TimingAdapter2.MyViewHolder and clears them
 * again on unbind. Each view is looked up by id and cast. Here rv_top is a LinearLayout, and the
 * status is a text view rather than an image.
 */
package com.melnonix.malucoach.timing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class TimingAdapter2$MyViewHolder_ViewBinding implements Unbinder {
  private TimingAdapter2.MyViewHolder target;

  @UiThread
  public TimingAdapter2$MyViewHolder_ViewBinding(TimingAdapter2.MyViewHolder target, View source) {
    // A missing id, or a mismatched view class, makes the lookup throw with the holder field
    // named.
    this.target = target;

    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
    target.rv_top = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rv_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingAdapter2.MyViewHolder target = this.target;
    // target serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTime = null;
    target.textName = null;
    target.textPrice = null;
    target.text_status = null;
    target.rv_top = null;
  }
}
