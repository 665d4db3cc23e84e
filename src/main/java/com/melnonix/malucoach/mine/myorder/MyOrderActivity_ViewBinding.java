/*
 * Resolves the container, the two radio buttons and the radio group by id and stores them in the
 * activity's fields; unbind sets each of them back to null.
 */
package com.melnonix.malucoach.mine.myorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the decor view as the search root, so each id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type. A layout change that drops one of these ids therefore breaks
    // binding as soon as the activity binds.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.radioDrivingTest = Utils.findRequiredViewAsType(source, R.id.radio_driving_test, "field 'radioDrivingTest'", RadioButton.class);
    target.radioRoadPractice = Utils.findRequiredViewAsType(source, R.id.radio_road_practice, "field 'radioRoadPractice'", RadioButton.class);
    target.rgTabContainer = Utils.findRequiredViewAsType(source, R.id.rg_tab_container, "field 'rgTabContainer'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.radioDrivingTest = null;
    target.radioRoadPractice = null;
    target.rgTabContainer = null;
  }
}
