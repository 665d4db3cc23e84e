/*
 * Connects a PersonalSignatureActivity to its views: the constructor finds the signature EditText
 * and two TextViews, stores them in the activity's fields, and sends clicks on both TextViews to
 * the activity's single onViewClicked handler. unbind clears those fields and listeners, and it
 * may run only once.
 */
package com.melnonix.malucoach.mine.myinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class PersonalSignatureActivity_ViewBinding implements Unbinder {
  private PersonalSignatureActivity target;
  
  /**
   * This field and the next keep the clickable views so unbind can detach their listeners.
   */
  private View view7f090646;
  
  private View view7f0906fd;
  
  public PersonalSignatureActivity_ViewBinding(PersonalSignatureActivity activity) {
    // The decor view is the search root, so each id may sit anywhere in the activity's view tree.
    this(activity, activity.getWindow().getDecorView());
  }
  
  public PersonalSignatureActivity_ViewBinding(final PersonalSignatureActivity target, View source) {
    this.target = target;
    target.et_signature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'et_signature'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    this.view7f0906fd = view;
    // The debouncing listener drops rapid repeat taps; the clicked view is passed on so
    // onViewClicked can tell tv_edit from text_right by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onViewClicked'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    this.view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
  }
  
  @Override
  public void unbind() {
    PersonalSignatureActivity personalSignatureActivity = this.target;
    // A null target means the bindings were already cleared, so a second call reaches the
    // exception.
    if (personalSignatureActivity != null) {
      this.target = null;
      personalSignatureActivity.et_signature = null;
      personalSignatureActivity.tv_edit = null;
      personalSignatureActivity.text_right = null;
      this.view7f0906fd.setOnClickListener(null);
      this.view7f0906fd = null;
      this.view7f090646.setOnClickListener(null);
      this.view7f090646 = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
