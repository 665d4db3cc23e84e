/*
 * Assigns each view that EnrollmentActivity annotates by looking it up by id under a root view,
 * and clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. A constructed binder can unbind exactly once.
 */
package com.melnonix.malucoach.mine.enrollment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class EnrollmentActivity_ViewBinding implements Unbinder {
  private EnrollmentActivity target;

  public EnrollmentActivity_ViewBinding(EnrollmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnrollmentActivity_ViewBinding(EnrollmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout mismatch fails here rather than later.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.radioEnrollmentMonth = Utils.findRequiredViewAsType(source, R.id.radio_enrollment_month, "field 'radioEnrollmentMonth'", RadioButton.class);
    target.radioEnrollmentRanking = Utils.findRequiredViewAsType(source, R.id.radio_enrollment_ranking, "field 'radioEnrollmentRanking'", RadioButton.class);
    target.radio_my_enrollment = Utils.findRequiredViewAsType(source, R.id.radio_my_enrollment, "field 'radio_my_enrollment'", RadioButton.class);
    target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    EnrollmentActivity target = this.target;
    // this.target is nulled on the next line, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.radioEnrollmentMonth = null;
    target.radioEnrollmentRanking = null;
    target.radio_my_enrollment = null;
    target.rgContainer = null;
  }
}
