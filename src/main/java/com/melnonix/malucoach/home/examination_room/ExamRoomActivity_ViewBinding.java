/*
 * Looks up the activity's four annotated views in a root view, stores them in its fields, and
 * clears those fields again on unbind.
 */
package com.melnonix.malucoach.home.examination_room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class ExamRoomActivity_ViewBinding implements Unbinder {
  private ExamRoomActivity target;

  public ExamRoomActivity_ViewBinding(ExamRoomActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public ExamRoomActivity_ViewBinding(ExamRoomActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout change
    // shows up at bind time rather than as a later null field.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.radioRoomPractice = Utils.findRequiredViewAsType(source, R.id.radio_room_practice, "field 'radioRoomPractice'", RadioButton.class);
    target.radioViewDetails = Utils.findRequiredViewAsType(source, R.id.radio_view_details, "field 'radioViewDetails'", RadioButton.class);
    target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ExamRoomActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.radioRoomPractice = null;
    target.radioViewDetails = null;
    target.rgContainer = null;
  }
}
