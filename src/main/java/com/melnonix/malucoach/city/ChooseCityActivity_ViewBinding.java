/*
 * Connects ChooseCityActivity's annotated fields and click methods to views in its layout and
 * undoes that on unbind. The constructor looks up city_list, current_position_tv and side_bar,
 * casting each to its field type, and attaches debouncing click listeners that call
 * currentPosition and searchCity. The two clicked views are kept so unbind can detach their
 * listeners; unbind clears everything and may run only once.
 */
package com.melnonix.malucoach.city;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.view.SideBar;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  private View view7f090116;

  private View view7f090579;

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // Binds against the window's decor view, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
    this.target = target;

    View view;
    target.cityList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'cityList'", RecyclerView.class);
    // The description string names the field and method in the error raised when the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.current_position_tv, "field 'currentPositionTv' and method 'currentPosition'");
    target.currentPositionTv = Utils.castView(view, R.id.current_position_tv, "field 'currentPositionTv'", TextView.class);
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentPosition();
      }
    });
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'searchCity'");
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchCity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityActivity target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityList = null;
    target.currentPositionTv = null;
    target.sideBar = null;

    // Detaching the listeners drops their reference to the activity held by the anonymous classes.
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
  }
}
