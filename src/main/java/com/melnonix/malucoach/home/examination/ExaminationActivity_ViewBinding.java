/*
 * Links ExaminationActivity's annotated fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * and fails at once if a view is missing or of another type, and unbind later sets the fields back
 * to null.
 */
package com.melnonix.malucoach.home.examination;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class ExaminationActivity_ViewBinding implements Unbinder {
  private ExaminationActivity target;

  public ExaminationActivity_ViewBinding(ExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationActivity_ViewBinding(ExaminationActivity target, View source) {
    this.target = target;

    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.radioExamList = Utils.findRequiredViewAsType(source, R.id.radio_exam_list, "field 'radioExamList'", RadioButton.class);
    target.radioExamResultsList = Utils.findRequiredViewAsType(source, R.id.radio_exam_results_list, "field 'radioExamResultsList'", RadioButton.class);
    target.radioExamStatistics = Utils.findRequiredViewAsType(source, R.id.radio_exam_statistics, "field 'radioExamStatistics'", RadioButton.class);
    target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ExaminationActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.radioExamList = null;
    target.radioExamResultsList = null;
    target.radioExamStatistics = null;
    target.rgContainer = null;
  }
}
