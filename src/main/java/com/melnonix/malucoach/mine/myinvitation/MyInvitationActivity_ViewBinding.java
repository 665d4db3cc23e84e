/*
 * Looks up MyInvitationActivity's container, its four status radio buttons and their radio group
 * by id, then assigns them to the activity's fields. A missing view or a view of the wrong type
 * makes the constructor fail with the quoted field name. unbind nulls all six fields and the
 * stored target, and throws if called again.
 */
package com.melnonix.malucoach.mine.myinvitation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class MyInvitationActivity_ViewBinding implements Unbinder {
  private MyInvitationActivity target;
  
  public MyInvitationActivity_ViewBinding(MyInvitationActivity activity) {
    // The decor view is the search root, so every id may be anywhere in the activity's view tree.
    this(activity, activity.getWindow().getDecorView());
  }
  
  public MyInvitationActivity_ViewBinding(MyInvitationActivity activity, View source) {
    this.target = activity;
    activity.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    activity.radioAll = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'radioAll'", RadioButton.class);
    activity.radioAgreedTo = Utils.findRequiredViewAsType(source, R.id.radio_agreed_to, "field 'radioAgreedTo'", RadioButton.class);
    activity.radioWasRejected = Utils.findRequiredViewAsType(source, R.id.radio_was_rejected, "field 'radioWasRejected'", RadioButton.class);
    activity.radioPendingConsent = Utils.findRequiredViewAsType(source, R.id.radio_pending_consent, "field 'radioPendingConsent'", RadioButton.class);
    activity.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
  }
  
  @Override
  public void unbind() {
    MyInvitationActivity myInvitationActivity = this.target;
    // A null target means unbind already ran, so execution falls through to the exception.
    if (myInvitationActivity != null) {
      this.target = null;
      myInvitationActivity.linear = null;
      myInvitationActivity.radioAll = null;
      myInvitationActivity.radioAgreedTo = null;
      myInvitationActivity.radioWasRejected = null;
      myInvitationActivity.radioPendingConsent = null;
      myInvitationActivity.rgContainer = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
