/*
 * Binds the fragment's refresh layout and list view from a root view, and clears those fields
 * again on unbind.
 */
package com.melnonix.malucoach.mine.enrollment.ranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnrollmentRankingFragment_ViewBinding implements Unbinder {
  private EnrollmentRankingFragment target;

  public EnrollmentRankingFragment_ViewBinding(EnrollmentRankingFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without this id or with another view type fails here
    // rather than later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerEnrollment = Utils.findRequiredViewAsType(source, R.id.recycler_enrollment, "field 'recyclerEnrollment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnrollmentRankingFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerEnrollment = null;
  }
}
