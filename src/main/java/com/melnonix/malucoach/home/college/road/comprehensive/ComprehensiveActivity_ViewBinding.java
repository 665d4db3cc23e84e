/*
 * Connects the activity's view fields to views found by id and later clears them. The one-argument
 * constructor searches the activity's window decor view. Each lookup is required, so a missing id
 * or a view of another type throws with the field named in the message. unbind sets every field
 * back to null and may run only once.
 */
package com.melnonix.malucoach.home.college.road.comprehensive;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComprehensiveActivity_ViewBinding implements Unbinder {
  private ComprehensiveActivity target;

  public ComprehensiveActivity_ViewBinding(ComprehensiveActivity target) {
    // The decor view is the root of the whole window, so any view in the inflated layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ComprehensiveActivity_ViewBinding(ComprehensiveActivity target, View source) {
    this.target = target;

    target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radio_recommend, "field 'radioRecommend'", RadioButton.class);
    target.radioDistance = Utils.findRequiredViewAsType(source, R.id.radio_distance, "field 'radioDistance'", RadioButton.class);
    target.radioPopularity = Utils.findRequiredViewAsType(source, R.id.radio_popularity, "field 'radioPopularity'", RadioButton.class);
    target.radioPrice = Utils.findRequiredViewAsType(source, R.id.radio_price, "field 'radioPrice'", RadioButton.class);
    target.radioPreferred = Utils.findRequiredViewAsType(source, R.id.radio_preferred, "field 'radioPreferred'", RadioButton.class);
    target.radiogroupSequence = Utils.findRequiredViewAsType(source, R.id.radiogroup_sequence, "field 'radiogroupSequence'", RadioGroup.class);
    target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ComprehensiveActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioRecommend = null;
    target.radioDistance = null;
    target.radioPopularity = null;
    target.radioPrice = null;
    target.radioPreferred = null;
    target.radiogroupSequence = null;
    target.recyclerSort = null;
    target.refreshLayout = null;
  }
}
