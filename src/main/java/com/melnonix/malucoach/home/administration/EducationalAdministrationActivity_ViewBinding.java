/*
 * Finds the activity's four bound views by id under a root view and stores them into its fields,
 * then clears them again on unbind.
 */
package com.melnonix.malucoach.home.administration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class EducationalAdministrationActivity_ViewBinding implements Unbinder {
  private EducationalAdministrationActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public EducationalAdministrationActivity_ViewBinding(EducationalAdministrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has another type, naming the field in the
   * message.
   */
  public EducationalAdministrationActivity_ViewBinding(EducationalAdministrationActivity target,
      View source) {
    this.target = target;

    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.radioMyRelease = Utils.findRequiredViewAsType(source, R.id.radio_my_release, "field 'radioMyRelease'", RadioButton.class);
    target.radioMyClassSchedule = Utils.findRequiredViewAsType(source, R.id.radio_my_class_schedule, "field 'radioMyClassSchedule'", RadioButton.class);
    target.rgTabContainer = Utils.findRequiredViewAsType(source, R.id.rg_tab_container, "field 'rgTabContainer'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    EducationalAdministrationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.radioMyRelease = null;
    target.radioMyClassSchedule = null;
    target.rgTabContainer = null;
  }
}
