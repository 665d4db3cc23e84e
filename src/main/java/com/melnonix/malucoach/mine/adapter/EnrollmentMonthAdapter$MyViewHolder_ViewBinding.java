/*
 * Fills the four view fields of one EnrollmentMonthAdapter row from the row's item view, and
 * unbind sets them back to null. MyViewHolder's ButterKnife.bind call reaches this class by name.
 * Each lookup throws if the id is absent from enrollment_month_item or the view found is not of
 * the expected type. For example, linear_item must be a LinearLayout.
 */
package com.melnonix.malucoach.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class EnrollmentMonthAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EnrollmentMonthAdapter.MyViewHolder target;

  public EnrollmentMonthAdapter$MyViewHolder_ViewBinding(EnrollmentMonthAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
    target.textLogDate = Utils.findRequiredViewAsType(source, R.id.text_log_date, "field 'textLogDate'", TextView.class);
    target.textMarketingFee = Utils.findRequiredViewAsType(source, R.id.text_marketing_fee, "field 'textMarketingFee'", TextView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnrollmentMonthAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textUserName = null;
    target.textLogDate = null;
    target.textMarketingFee = null;
    target.linearItem = null;
  }
}
