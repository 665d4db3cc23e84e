/*
 * Connects MyInformationActivity's profile TextViews and training-subject row to their views by
 * id, and routes clicks on the training-subject and personalized-signature rows to onViewClicked.
 * The constructor performs all lookups and listener registration. unbind reverses them by nulling
 * the activity's fields and removing both click listeners. The two clicked views are kept in
 * fields so that unbind can detach their listeners.
 */
package com.melnonix.malucoach.mine.myinfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
  private MyInformationActivity target;

  /**
   * Kept so unbind can clear this row's click listener; nulled after that.
   */
  private View relTrainingSubjectsClickView;

  /**
   * Like the field above, but this row has no matching activity field, so this reference is the
   * only one the binding holds.
   */
  private View relPersonalizedSignatureClickView;

  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // Without an explicit root, lookups search the activity's whole window decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    target.textSurname = Utils.findRequiredViewAsType(source, R.id.text_surname, "field 'textSurname'", TextView.class);
    target.textGender = Utils.findRequiredViewAsType(source, R.id.text_gender, "field 'textGender'", TextView.class);
    target.textIdcard = Utils.findRequiredViewAsType(source, R.id.text_idcard, "field 'textIdcard'", TextView.class);
    target.textMobilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_mobile_phone_number, "field 'textMobilePhoneNumber'", TextView.class);
    target.textAge = Utils.findRequiredViewAsType(source, R.id.text_age, "field 'textAge'", TextView.class);
    target.textOnJobStatus = Utils.findRequiredViewAsType(source, R.id.text_on_job_status, "field 'textOnJobStatus'", TextView.class);
    // This view serves both a field and a click method, so it is found once as a plain View and
    // then cast, which throws if it is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rel_training_subjects, "field 'relTrainingSubjects' and method 'onViewClicked'");
    target.relTrainingSubjects = Utils.castView(view, R.id.rel_training_subjects, "field 'relTrainingSubjects'", RelativeLayout.class);
    relTrainingSubjectsClickView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_subject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'text_subject'", TextView.class);
    target.textCertificateNumber = Utils.findRequiredViewAsType(source, R.id.text_certificate_number, "field 'textCertificateNumber'", TextView.class);
    target.textCertificateExpires = Utils.findRequiredViewAsType(source, R.id.text_certificate_expires, "field 'textCertificateExpires'", TextView.class);
    target.textVehicleBrand = Utils.findRequiredViewAsType(source, R.id.text_vehicle_brand, "field 'textVehicleBrand'", TextView.class);
    target.textRegistrationDate = Utils.findRequiredViewAsType(source, R.id.text_registration_date, "field 'textRegistrationDate'", TextView.class);
    target.textLicensePlateNumber = Utils.findRequiredViewAsType(source, R.id.text_license_plate_number, "field 'textLicensePlateNumber'", TextView.class);
    target.textAnnualReviewDate = Utils.findRequiredViewAsType(source, R.id.text_annual_review_date, "field 'textAnnualReviewDate'", TextView.class);
    target.text_signature = Utils.findRequiredViewAsType(source, R.id.text_signature, "field 'text_signature'", TextView.class);
    // Only a click handler is bound for the signature row, but the lookup still throws if the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rel_personalized_signature, "method 'onViewClicked'");
    relPersonalizedSignatureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSurname = null;
    target.textGender = null;
    target.textIdcard = null;
    target.textMobilePhoneNumber = null;
    target.textAge = null;
    target.textOnJobStatus = null;
    target.relTrainingSubjects = null;
    target.text_subject = null;
    target.textCertificateNumber = null;
    target.textCertificateExpires = null;
    target.textVehicleBrand = null;
    target.textRegistrationDate = null;
    target.textLicensePlateNumber = null;
    target.textAnnualReviewDate = null;
    target.text_signature = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // call back into the activity.
    relTrainingSubjectsClickView.setOnClickListener(null);
    relTrainingSubjectsClickView = null;
    relPersonalizedSignatureClickView.setOnClickListener(null);
    relPersonalizedSignatureClickView = null;
  }
}
