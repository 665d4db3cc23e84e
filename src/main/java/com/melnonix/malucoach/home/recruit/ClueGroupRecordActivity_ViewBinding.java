/*
 * Connects ClueGroupRecordActivity's five annotated view fields to views in its layout and
 * releases them on unbind. The one-argument constructor uses the activity window's decor view as
 * the search root, so the content view has to be set by then; the two-argument form accepts any
 * root. Each lookup is required and typed, so a missing id or a view of another class fails at
 * bind time. unbind nulls every field and throws if it is called a second time.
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

public class ClueGroupRecordActivity_ViewBinding implements Unbinder {
  private ClueGroupRecordActivity target;

  @UiThread
  public ClueGroupRecordActivity_ViewBinding(ClueGroupRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClueGroupRecordActivity_ViewBinding(ClueGroupRecordActivity target, View source) {
    this.target = target;

    target.tv_remaining_num = Utils.findRequiredViewAsType(source, R.id.tv_remaining_num, "field 'tv_remaining_num'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_use_num = Utils.findRequiredViewAsType(source, R.id.tv_use_num, "field 'tv_use_num'", TextView.class);
    target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClueGroupRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_remaining_num = null;
    target.tv_count = null;
    target.tv_use_num = null;
    target.recyclerRoad = null;
    target.refreshLayout = null;
  }
}
