/*
 * Binds MorePostersActivity's recyclerRoad and refreshLayout by id from a source view and clears
 * both on unbind. The one-argument constructor searches the window's decor view, so it must run
 * after the content view is set. findRequiredViewAsType throws if an id is missing or the view has
 * the wrong type.
 */
package com.melnonix.malucoach.mine.poster;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MorePostersActivity_ViewBinding implements Unbinder {
  private MorePostersActivity target;

  @UiThread
  public MorePostersActivity_ViewBinding(MorePostersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorePostersActivity_ViewBinding(MorePostersActivity target, View source) {
    this.target = target;

    target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePostersActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRoad = null;
    target.refreshLayout = null;
  }
}
