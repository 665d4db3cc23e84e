/*
 * Finds LectureHallActivity's five views by id under a root view and stores them in its fields;
 * unbind later sets those fields back to null. The one-argument constructor uses the activity
 * window's decor view as the root. Because unbind clears target, a second call to it throws.
 */
package com.melnonix.malucoach.home.college.lecturehall;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LectureHallActivity_ViewBinding implements Unbinder {
  private LectureHallActivity target;

  public LectureHallActivity_ViewBinding(LectureHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LectureHallActivity_ViewBinding(LectureHallActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // description string names the field in that message.
    target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radio_recommend, "field 'radioRecommend'", RadioButton.class);
    target.radioLiveBroadcast = Utils.findRequiredViewAsType(source, R.id.radio_live_broadcast, "field 'radioLiveBroadcast'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LectureHallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.radioRecommend = null;
    target.radioLiveBroadcast = null;
    target.radiogroup = null;
    target.refreshLayout = null;
    target.recyclerSort = null;
  }
}
