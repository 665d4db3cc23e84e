/*
 * Connects BindPhoneActivity to its layout. It finds four views, assigns them to the activity's
 * fields, and sends clicks on the code and submit views to onViewClicked. unbind reverses all of
 * this once.
 */
package com.melnonix.malucoach.login.bindphone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;
import com.xw.repo.XEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View tvGetCodeRegisterView;

  private View textSubmitRegisterView;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes the lookup throw. The quoted description
    // names the field in that error.
    target.editInputPhoneRegister = Utils.findRequiredViewAsType(source, R.id.edit_input_phone_register, "field 'editInputPhoneRegister'", XEditText.class);
    target.editInputCodeRegister = Utils.findRequiredViewAsType(source, R.id.edit_input_code_register, "field 'editInputCodeRegister'", XEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_code_register, "field 'tvGetCodeRegister' and method 'onViewClicked'");
    target.tvGetCodeRegister = Utils.castView(view, R.id.tv_get_code_register, "field 'tvGetCodeRegister'", RoundTextView.class);
    tvGetCodeRegisterView = view;
    // The debouncing listener ignores rapid repeated taps, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_submit_register, "field 'textSubmitRegister' and method 'onViewClicked'");
    target.textSubmitRegister = Utils.castView(view, R.id.text_submit_register, "field 'textSubmitRegister'", TextView.class);
    textSubmitRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // The target is cleared below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputPhoneRegister = null;
    target.editInputCodeRegister = null;
    target.tvGetCodeRegister = null;
    target.textSubmitRegister = null;

    // Removing the listeners drops their references to the activity.
    tvGetCodeRegisterView.setOnClickListener(null);
    tvGetCodeRegisterView = null;
    textSubmitRegisterView.setOnClickListener(null);
    textSubmitRegisterView = null;
  }
}
