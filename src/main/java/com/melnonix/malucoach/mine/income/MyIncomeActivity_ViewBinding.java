/*
 * Connects MyIncomeActivity to its layout by finding the required views, assigning them to the
 * activity's fields and wiring the month label's click to onViewClicked. unbind reverses each
 * step: it nulls the fields and removes the click listener so the view no longer calls into the
 * activity.
 */
package com.melnonix.malucoach.mine.income;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  private View monthClickView;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup, so a layout without tv_month fails here; the same view is both the field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClicked'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    // Kept only so unbind can remove the listener it is about to receive.
    monthClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llKong = Utils.findRequiredViewAsType(source, R.id.ll_kong, "field 'llKong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_month = null;
    target.recyclerRoad = null;
    target.refreshLayout = null;
    target.tvPrice = null;
    target.llKong = null;

    // Removing the listener drops the anonymous class's reference to the activity before the
    // stored view is released.
    monthClickView.setOnClickListener(null);
    monthClickView = null;
  }
}
