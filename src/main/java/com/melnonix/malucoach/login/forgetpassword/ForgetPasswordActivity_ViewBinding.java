/*
 * Connects ForgetPasswordActivity to its layout. The constructor looks up all five views under the
 * root, casts them and stores them in the activity's fields. It attaches debouncing listeners to
 * the code button and the submit button. unbind undoes this and may run once.
 */
package com.melnonix.malucoach.login.forgetpassword;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;
import com.xw.repo.XEditText;

/**
 * Butter Knife binding of the password reset screen: its fields, and the two clicks routed to
 * onViewClicked.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View tvForgetGetCodeView;

  private View btnForgetSubmitView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // is of another type.
    target.editForgetPhone = Utils.findRequiredViewAsType(source, R.id.edit_forget_phone, "field 'editForgetPhone'", XEditText.class);
    target.editForgetCode = Utils.findRequiredViewAsType(source, R.id.edit_forget_code, "field 'editForgetCode'", XEditText.class);
    // Fetched once as a plain View and kept in tvForgetGetCodeView, so unbind can detach the
    // listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_forget_get_code, "field 'tvForgetGetCode' and method 'onViewClicked'");
    target.tvForgetGetCode = Utils.castView(view, R.id.tv_forget_get_code, "field 'tvForgetGetCode'", RoundTextView.class);
    tvForgetGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editForgetPassword = Utils.findRequiredViewAsType(source, R.id.edit_forget_password, "field 'editForgetPassword'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_submit, "field 'btnForgetSubmit' and method 'onViewClicked'");
    target.btnForgetSubmit = Utils.castView(view, R.id.btn_forget_submit, "field 'btnForgetSubmit'", Button.class);
    btnForgetSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editForgetPhone = null;
    target.editForgetCode = null;
    target.tvForgetGetCode = null;
    target.editForgetPassword = null;
    target.btnForgetSubmit = null;

    // Listeners are removed as well as references, so a click after unbinding no longer reaches
    // the activity.
    tvForgetGetCodeView.setOnClickListener(null);
    tvForgetGetCodeView = null;
    btnForgetSubmitView.setOnClickListener(null);
    btnForgetSubmitView = null;
  }
}
