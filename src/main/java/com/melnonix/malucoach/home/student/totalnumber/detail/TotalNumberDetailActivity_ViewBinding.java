/*
 * Assigns the eighteen @BindView fields of TotalNumberDetailActivity by looking up each id in a
 * source view and casting it to the field's type, and clears them again on unbind. It attaches no
 * listeners, so unbinding only nulls fields. A binding object can be unbound once; the held target
 * reference doubles as the bound or unbound flag.
 */
package com.melnonix.malucoach.home.student.totalnumber.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class TotalNumberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind sets it to null.
   */
  private TotalNumberDetailActivity target;

  @UiThread
  public TotalNumberDetailActivity_ViewBinding(TotalNumberDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalNumberDetailActivity_ViewBinding(TotalNumberDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and type-checks the view; a missing id or a view of
    // another class raises IllegalStateException with the quoted field name in the message.
    target.textSurname = Utils.findRequiredViewAsType(source, R.id.text_surname, "field 'textSurname'", TextView.class);
    target.relSurname = Utils.findRequiredViewAsType(source, R.id.rel_surname, "field 'relSurname'", RelativeLayout.class);
    target.textGender = Utils.findRequiredViewAsType(source, R.id.text_gender, "field 'textGender'", TextView.class);
    target.relGender = Utils.findRequiredViewAsType(source, R.id.rel_gender, "field 'relGender'", RelativeLayout.class);
    target.textAge = Utils.findRequiredViewAsType(source, R.id.text_age, "field 'textAge'", TextView.class);
    target.relAge = Utils.findRequiredViewAsType(source, R.id.rel_age, "field 'relAge'", RelativeLayout.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.relSubject = Utils.findRequiredViewAsType(source, R.id.rel_subject, "field 'relSubject'", RelativeLayout.class);
    target.textTrainingType = Utils.findRequiredViewAsType(source, R.id.text_training_type, "field 'textTrainingType'", TextView.class);
    target.relTrainingType = Utils.findRequiredViewAsType(source, R.id.rel_training_type, "field 'relTrainingType'", RelativeLayout.class);
    target.textNumberTraining = Utils.findRequiredViewAsType(source, R.id.text_number_training, "field 'textNumberTraining'", TextView.class);
    target.relNumberTraining = Utils.findRequiredViewAsType(source, R.id.rel_number_training, "field 'relNumberTraining'", RelativeLayout.class);
    target.textCurrentStatus = Utils.findRequiredViewAsType(source, R.id.text_current_status, "field 'textCurrentStatus'", TextView.class);
    target.relCurrentStatus = Utils.findRequiredViewAsType(source, R.id.rel_current_status, "field 'relCurrentStatus'", RelativeLayout.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.relPhone = Utils.findRequiredViewAsType(source, R.id.rel_phone, "field 'relPhone'", RelativeLayout.class);
    target.imageOnlineConsultation = Utils.findRequiredViewAsType(source, R.id.image_online_consultation, "field 'imageOnlineConsultation'", ImageView.class);
    target.relOnlineConsultation = Utils.findRequiredViewAsType(source, R.id.rel_online_consultation, "field 'relOnlineConsultation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalNumberDetailActivity target = this.target;
    // Without this check a second call would fail with a NullPointerException on the first field
    // assignment; this gives a clear message instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so those views are not
    // kept alive through these fields after unbinding.
    target.textSurname = null;
    target.relSurname = null;
    target.textGender = null;
    target.relGender = null;
    target.textAge = null;
    target.relAge = null;
    target.textSubject = null;
    target.relSubject = null;
    target.textTrainingType = null;
    target.relTrainingType = null;
    target.textNumberTraining = null;
    target.relNumberTraining = null;
    target.textCurrentStatus = null;
    target.relCurrentStatus = null;
    target.textPhone = null;
    target.relPhone = null;
    target.imageOnlineConsultation = null;
    target.relOnlineConsultation = null;
  }
}
