/*
 * Connects a MyClassScheduleFragment to its inflated layout. The constructor looks up nineteen
 * views by resource id inside the source view and writes each one straight into a field of the
 * fragment. unbind later sets every one of those fields back to null. The target reference doubles
 * as the flag for whether the binding is live, so unbind works only once per binding.
 */
package com.melnonix.malucoach.home.course.classschedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class MyClassScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it is non-null exactly while the binding is live.
   */
  private MyClassScheduleFragment target;

  /**
   * Fields are assigned directly from this class, so they must not be private in the fragment.
   * Each lookup throws with the quoted field name if the id is absent from source or the view has
   * a different type, so the layout must contain all nineteen ids.
   */
  public MyClassScheduleFragment_ViewBinding(MyClassScheduleFragment target, View source) {
    this.target = target;

    target.radioDay1 = Utils.findRequiredViewAsType(source, R.id.radio_day1, "field 'radioDay1'", RadioButton.class);
    target.radioDay2 = Utils.findRequiredViewAsType(source, R.id.radio_day2, "field 'radioDay2'", RadioButton.class);
    target.radioDay3 = Utils.findRequiredViewAsType(source, R.id.radio_day3, "field 'radioDay3'", RadioButton.class);
    target.radioDay4 = Utils.findRequiredViewAsType(source, R.id.radio_day4, "field 'radioDay4'", RadioButton.class);
    target.radioDay5 = Utils.findRequiredViewAsType(source, R.id.radio_day5, "field 'radioDay5'", RadioButton.class);
    target.radioDay6 = Utils.findRequiredViewAsType(source, R.id.radio_day6, "field 'radioDay6'", RadioButton.class);
    target.radioDay7 = Utils.findRequiredViewAsType(source, R.id.radio_day7, "field 'radioDay7'", RadioButton.class);
    target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
    // The subject-two section uses textSubject, recyclerCourseTwo and relSubjectsTwo, and the
    // subject-three section uses the matching Three fields.
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.textCompleted = Utils.findRequiredViewAsType(source, R.id.text_completed, "field 'textCompleted'", TextView.class);
    target.textAppointmentd = Utils.findRequiredViewAsType(source, R.id.text_appointmentd, "field 'textAppointmentd'", TextView.class);
    target.linearStatus = Utils.findRequiredViewAsType(source, R.id.linear_status, "field 'linearStatus'", LinearLayout.class);
    target.recyclerCourseTwo = Utils.findRequiredViewAsType(source, R.id.recycler_course_two, "field 'recyclerCourseTwo'", RecyclerView.class);
    target.relSubjectsTwo = Utils.findRequiredViewAsType(source, R.id.rel_subjects_two, "field 'relSubjectsTwo'", LinearLayout.class);
    target.textSubjectThree = Utils.findRequiredViewAsType(source, R.id.text_subject_three, "field 'textSubjectThree'", TextView.class);
    target.recyclerCourseThree = Utils.findRequiredViewAsType(source, R.id.recycler_course_three, "field 'recyclerCourseThree'", RecyclerView.class);
    target.relSubjectsThree = Utils.findRequiredViewAsType(source, R.id.rel_subjects_three, "field 'relSubjectsThree'", LinearLayout.class);
    target.textNoCourse = Utils.findRequiredViewAsType(source, R.id.text_no_course, "field 'textNoCourse'", TextView.class);
    target.myclassLinear = Utils.findRequiredViewAsType(source, R.id.myclass_linear, "field 'myclassLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the view fields below can still be
    // reset through it.
    MyClassScheduleFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the fragment's references to the old view hierarchy; code
    // that reads these fields after unbind sees null.
    target.radioDay1 = null;
    target.radioDay2 = null;
    target.radioDay3 = null;
    target.radioDay4 = null;
    target.radioDay5 = null;
    target.radioDay6 = null;
    target.radioDay7 = null;
    target.rgContainer = null;
    target.textSubject = null;
    target.textCompleted = null;
    target.textAppointmentd = null;
    target.linearStatus = null;
    target.recyclerCourseTwo = null;
    target.relSubjectsTwo = null;
    target.textSubjectThree = null;
    target.recyclerCourseThree = null;
    target.relSubjectsThree = null;
    target.textNoCourse = null;
    target.myclassLinear = null;
  }
}
