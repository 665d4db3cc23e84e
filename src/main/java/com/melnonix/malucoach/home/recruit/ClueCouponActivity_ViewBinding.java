/*
 * Binds ClueCouponActivity's two annotated fields to views from its layout and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches a given root; each id must exist, or the lookup fails. unbind may run only once: a
 * second call throws, because the target reference has already been cleared.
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

public class ClueCouponActivity_ViewBinding implements Unbinder {
  private ClueCouponActivity target;

  @UiThread
  public ClueCouponActivity_ViewBinding(ClueCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClueCouponActivity_ViewBinding(ClueCouponActivity target, View source) {
    this.target = target;

    target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClueCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRoad = null;
    target.refreshLayout = null;
  }
}
