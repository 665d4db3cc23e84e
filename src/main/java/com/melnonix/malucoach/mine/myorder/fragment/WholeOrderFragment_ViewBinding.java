/*
 * Finds the list and the refresh layout inside the fragment's root view and stores them in the
 * fragment's fields; unbind sets both back to null after dropping its own target reference.
 */
package com.melnonix.malucoach.mine.myorder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WholeOrderFragment_ViewBinding implements Unbinder {
  private WholeOrderFragment target;

  @UiThread
  public WholeOrderFragment_ViewBinding(WholeOrderFragment target, View source) {
    this.target = target;

    target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeOrderFragment target = this.target;
    // Throws on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRoad = null;
    target.refreshLayout = null;
  }
}
