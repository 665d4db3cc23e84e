/*
 * Wires the views of a timing screen's layout into a TimingFragment and later removes that wiring.
 * The constructor finds each required view in the source by id, casts it, and stores it in a
 * fragment field. Two of these views also get click listeners that forward to the fragment's
 * onViewClicked. unbind clears every field and listener; it works once per binding, and a second
 * call throws.
 */
package com.melnonix.malucoach.timing;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TimingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private TimingFragment target;

  /**
   * Held only so unbind can detach the click listener set on the appointment image.
   */
  private View textAppointmenView;

  private View ivScanView;

  @UiThread
  public TimingFragment_ViewBinding(final TimingFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.textStudentInfo = Utils.findRequiredViewAsType(source, R.id.text_student_info, "field 'textStudentInfo'", TextView.class);
    target.textTrainingTimes = Utils.findRequiredViewAsType(source, R.id.text_training_times, "field 'textTrainingTimes'", TextView.class);
    target.textAppointment = Utils.findRequiredViewAsType(source, R.id.text_appointment, "field 'textAppointment'", TextView.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.textTiming00 = Utils.findRequiredViewAsType(source, R.id.text_timing_00, "field 'textTiming00'", TextView.class);
    // Looked up as a plain View first because the same reference is both cast into the field and
    // given a listener.
    View view = Utils.findRequiredView(source, R.id.text_appointmen, "field 'textAppointmen' and method 'onViewClicked'");
    target.textAppointmen = Utils.castView(view, R.id.text_appointmen, "field 'textAppointmen'", ImageView.class);
    textAppointmenView = view;
    // The debouncing listener lets a burst of rapid taps reach the handler only once. Both
    // clickable views share onViewClicked, which receives the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textReversingNum = Utils.findRequiredViewAsType(source, R.id.text_reversing_num, "field 'textReversingNum'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.textParkNum = Utils.findRequiredViewAsType(source, R.id.text_park_num, "field 'textParkNum'", TextView.class);
    target.textCurveDrivNum = Utils.findRequiredViewAsType(source, R.id.text_curve_driv_num, "field 'textCurveDrivNum'", TextView.class);
    target.textStraightNum = Utils.findRequiredViewAsType(source, R.id.text_straight_num, "field 'textStraightNum'", TextView.class);
    target.textRampNum = Utils.findRequiredViewAsType(source, R.id.text_ramp_num, "field 'textRampNum'", TextView.class);
    target.recyclerStudents = Utils.findRequiredViewAsType(source, R.id.recycler_students, "field 'recyclerStudents'", RecyclerView.class);
    // The scan icon has no field on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingFragment target = this.target;
    // Checked before anything is cleared, so a second unbind fails without touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.textStudentInfo = null;
    target.textTrainingTimes = null;
    target.textAppointment = null;
    target.textSubject = null;
    target.textTiming00 = null;
    target.textAppointmen = null;
    target.textReversingNum = null;
    target.chronometer = null;
    target.textParkNum = null;
    target.textCurveDrivNum = null;
    target.textStraightNum = null;
    target.textRampNum = null;
    target.recyclerStudents = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    textAppointmenView.setOnClickListener(null);
    textAppointmenView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
