/*
 * Finds the RecyclerView and SmartRefreshLayout of GroupActivitiesActivity in a view tree and
 * stores them in its annotated fields. unbind sets them back to null, and a second unbind throws.
 */
package com.melnonix.malucoach.home.recruit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupActivitiesActivity_ViewBinding implements Unbinder {
  private GroupActivitiesActivity target;

  @UiThread
  public GroupActivitiesActivity_ViewBinding(GroupActivitiesActivity target) {
    // Reads from the window's decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupActivitiesActivity_ViewBinding(GroupActivitiesActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the tree or its view is of another class.
    target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRoad = null;
    target.refreshLayout = null;
  }
}
