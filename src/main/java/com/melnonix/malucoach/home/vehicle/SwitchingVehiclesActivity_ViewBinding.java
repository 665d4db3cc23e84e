/*
 * Binds SwitchingVehiclesActivity's four annotated view fields and routes clicks on text_right2 to
 * onViewClicked, then undoes both in unbind. The clicked view is kept in view7f090647 so that
 * unbind can remove its listener after the target fields are cleared. Both constructors end in the
 * two-argument one, and the single-argument one searches the window's decor view. unbind may run
 * only once, because a second call throws IllegalStateException.
 */
package com.melnonix.malucoach.home.vehicle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class SwitchingVehiclesActivity_ViewBinding implements Unbinder {
  private SwitchingVehiclesActivity target;

  private View view7f090647;

  public SwitchingVehiclesActivity_ViewBinding(SwitchingVehiclesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchingVehiclesActivity_ViewBinding(final SwitchingVehiclesActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'text_right' and method 'onViewClicked'");
    target.text_right = Utils.castView(view, R.id.text_right2, "field 'text_right'", TextView.class);
    view7f090647 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a quick
    // double tap calls onViewClicked once and cannot set the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SwitchingVehiclesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check.
    this.target = null;

    target.recyclerRoad = null;
    target.text_right = null;
    target.rl_top = null;
    target.mTitle = null;

    // Removing the listener releases the anonymous class's reference to target before the stored
    // view is dropped.
    view7f090647.setOnClickListener(null);
    view7f090647 = null;
  }
}
