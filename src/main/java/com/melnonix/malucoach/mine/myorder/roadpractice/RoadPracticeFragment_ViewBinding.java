/*
 * Connects RoadPracticeFragment's recycler and refresh-layout fields to views found under a given
 * root, and clears them on unbind. Each lookup checks both the id and the view's class. unbind
 * nulls the fields and forgets the fragment, so it may be called only once.
 */
package com.melnonix.malucoach.mine.myorder.roadpractice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoadPracticeFragment_ViewBinding implements Unbinder {
  private RoadPracticeFragment target;

  public RoadPracticeFragment_ViewBinding(RoadPracticeFragment target, View source) {
    this.target = target;

    // Throws if recycler_road is missing under the root or is not a RecyclerView; the quoted text
    // names the field in that error.
    target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoadPracticeFragment target = this.target;
    // A repeated unbind ends here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRoad = null;
    target.refreshLayout = null;
  }
}
