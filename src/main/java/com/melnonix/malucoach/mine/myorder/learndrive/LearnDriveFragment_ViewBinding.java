/*
 * Connects LearnDriveFragment's recycler and refresh-layout fields to views found under a given
 * root, and clears them on unbind. The constructor looks up each view by id and checks its type.
 * unbind nulls both fields and forgets the fragment, so it may be called only once.
 */
package com.melnonix.malucoach.mine.myorder.learndrive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LearnDriveFragment_ViewBinding implements Unbinder {
  private LearnDriveFragment target;

  public LearnDriveFragment_ViewBinding(LearnDriveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the root or the view is not of the
    // given class; the quoted text names the field in that error.
    target.recyclerLearn = Utils.findRequiredViewAsType(source, R.id.recycler_learn, "field 'recyclerLearn'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LearnDriveFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLearn = null;
    target.refreshLayout = null;
  }
}
