/*
 * Finds the five views that ClueMyCouponsActivity reads in a given view tree and stores them in
 * its annotated fields. unbind clears those fields again, so the activity stops holding the views.
 */
package com.melnonix.malucoach.home.recruit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClueMyCouponsActivity_ViewBinding implements Unbinder {
  private ClueMyCouponsActivity target;

  @UiThread
  public ClueMyCouponsActivity_ViewBinding(ClueMyCouponsActivity target) {
    // Uses the window's decor view, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClueMyCouponsActivity_ViewBinding(ClueMyCouponsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the tree or the view has another type; the
    // quoted text names the field in that error.
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_remaining_num = Utils.findRequiredViewAsType(source, R.id.tv_remaining_num, "field 'tv_remaining_num'", TextView.class);
    target.tv_use_num = Utils.findRequiredViewAsType(source, R.id.tv_use_num, "field 'tv_use_num'", TextView.class);
    target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClueMyCouponsActivity target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total_num = null;
    target.tv_remaining_num = null;
    target.tv_use_num = null;
    target.recyclerRoad = null;
    target.refreshLayout = null;
  }
}
