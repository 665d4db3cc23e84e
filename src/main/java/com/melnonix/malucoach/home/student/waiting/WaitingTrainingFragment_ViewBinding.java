/*
 * Connects WaitingTrainingFragment to its layout by filling recyclerView and refreshLayout from
 * the given view; unbind nulls both fields and throws if it is called a second time.
 */
package com.melnonix.malucoach.home.student.waiting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitingTrainingFragment_ViewBinding implements Unbinder {
  private WaitingTrainingFragment target;

  /**
   * findRequiredViewAsType throws when either id is absent from source or has a different type.
   */
  public WaitingTrainingFragment_ViewBinding(WaitingTrainingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WaitingTrainingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
