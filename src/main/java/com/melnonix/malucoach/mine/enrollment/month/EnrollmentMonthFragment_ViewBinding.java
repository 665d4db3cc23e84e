/*
 * Finds the refresh layout and the record list of EnrollmentMonthFragment by id under the given
 * root view and assigns them into the fragment's fields. unbind nulls those fields again.
 * findRequiredViewAsType throws if either id is missing or has the wrong type, so the fragment's
 * layout must contain both.
 */
package com.melnonix.malucoach.mine.enrollment.month;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnrollmentMonthFragment_ViewBinding implements Unbinder {
  private EnrollmentMonthFragment target;

  public EnrollmentMonthFragment_ViewBinding(EnrollmentMonthFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerEnrollment = Utils.findRequiredViewAsType(source, R.id.recycler_enrollment, "field 'recyclerEnrollment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnrollmentMonthFragment target = this.target;
    // target is cleared just below, so unbind works once and a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerEnrollment = null;
  }
}
