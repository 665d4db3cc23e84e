/*
 * Connects a MyReleaseFragment to its layout. The constructor looks up fourteen views by id,
 * writes them into the fragment's fields, and routes clicks on the publish view to onViewClicked.
 * unbind nulls those fields and removes the click listener. The target field marks whether the
 * binding is live, so unbind works only once.
 */
package com.melnonix.malucoach.home.course.release;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;

public class MyReleaseFragment_ViewBinding implements Unbinder {
  private MyReleaseFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's textToPublish field has been
   * nulled.
   */
  private View textToPublishView;

  /**
   * target is final because the anonymous click listener captures it. Each lookup throws with the
   * quoted field name if the id is missing or the view has another type.
   */
  public MyReleaseFragment_ViewBinding(final MyReleaseFragment target, View source) {
    this.target = target;

    target.radioDay1 = Utils.findRequiredViewAsType(source, R.id.radio_day1, "field 'radioDay1'", RadioButton.class);
    target.radioDay2 = Utils.findRequiredViewAsType(source, R.id.radio_day2, "field 'radioDay2'", RadioButton.class);
    target.radioDay3 = Utils.findRequiredViewAsType(source, R.id.radio_day3, "field 'radioDay3'", RadioButton.class);
    target.radioDay4 = Utils.findRequiredViewAsType(source, R.id.radio_day4, "field 'radioDay4'", RadioButton.class);
    target.radioDay5 = Utils.findRequiredViewAsType(source, R.id.radio_day5, "field 'radioDay5'", RadioButton.class);
    target.radioDay6 = Utils.findRequiredViewAsType(source, R.id.radio_day6, "field 'radioDay6'", RadioButton.class);
    target.radioDay7 = Utils.findRequiredViewAsType(source, R.id.radio_day7, "field 'radioDay7'", RadioButton.class);
    target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
    target.recyclerClass = Utils.findRequiredViewAsType(source, R.id.recycler_class, "field 'recyclerClass'", RecyclerView.class);
    target.radioSubjectTwo = Utils.findRequiredViewAsType(source, R.id.radio_subject_two, "field 'radioSubjectTwo'", RadioButton.class);
    target.radioSubjectThree = Utils.findRequiredViewAsType(source, R.id.radio_subject_three, "field 'radioSubjectThree'", RadioButton.class);
    target.textCourse = Utils.findRequiredViewAsType(source, R.id.text_course, "field 'textCourse'", TextView.class);
    target.recyclerCourse = Utils.findRequiredViewAsType(source, R.id.recycler_course, "field 'recyclerCourse'", RecyclerView.class);
    // The publish view is found once as a plain View and then cast for the field, so one lookup
    // serves both the field and the click listener.
    View view = Utils.findRequiredView(source, R.id.text_to_publish, "field 'textToPublish' and method 'onViewClicked'");
    target.textToPublish = Utils.castView(view, R.id.text_to_publish, "field 'textToPublish'", RoundTextView.class);
    textToPublishView = view;
    // The debouncing listener ignores a click that arrives before its previous click has reset it,
    // so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyReleaseFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioDay1 = null;
    target.radioDay2 = null;
    target.radioDay3 = null;
    target.radioDay4 = null;
    target.radioDay5 = null;
    target.radioDay6 = null;
    target.radioDay7 = null;
    target.rgContainer = null;
    target.recyclerClass = null;
    target.radioSubjectTwo = null;
    target.radioSubjectThree = null;
    target.textCourse = null;
    target.recyclerCourse = null;
    target.textToPublish = null;

    // Removing the listener stops later clicks from calling into a fragment that is no longer
    // bound.
    textToPublishView.setOnClickListener(null);
    textToPublishView = null;
  }
}
