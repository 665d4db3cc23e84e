/*
 * Connects LoginActivity to its layout. The constructor looks up fifteen views under the root and
 * stores each in the activity field of that name. Eight of them get a debouncing click listener
 * that calls onViewClicked with the clicked view. Those eight are also kept here, since unbind
 * needs them to detach the listeners. unbind clears the activity's fields and these references,
 * and may run only once.
 */
package com.melnonix.malucoach.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;
import com.xw.repo.XEditText;

/**
 * Butter Knife binding of the login screen: finds its views and routes the eight clicks to
 * onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as spent.
   */
  private LoginActivity target;

  /**
   * These eight fields hold the clickable views apart from the activity's fields, so the listeners
   * can still be removed after those fields are set to null.
   */
  private View btnLoginView;

  private View textForgetPasswordView;

  private View textRegisterView;

  private View tvGetCodeView;

  private View imageWechatLoginView;

  private View tvSelView;

  private View tvProtocolRegisterView;

  private View tvAgreementRegisterView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, its window's decor view is the search root, which covers the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it and call back into the activity.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fields without a click handler are looked up and type-checked in one call. A missing id or a
    // wrong class raises an error that quotes the field description.
    target.editInputPasswordLogin = Utils.findRequiredViewAsType(source, R.id.edit_input_password_login, "field 'editInputPasswordLogin'", XEditText.class);
    target.editInputPhoneLogin = Utils.findRequiredViewAsType(source, R.id.edit_input_phone_login, "field 'editInputPhoneLogin'", EditText.class);
    target.editInputCodeLogin = Utils.findRequiredViewAsType(source, R.id.edit_input_code_login, "field 'editInputCodeLogin'", XEditText.class);
    // A clickable view is fetched untyped first, so the same reference serves both the cast field
    // and the stored listener view.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, so onViewClicked must tell the views apart by
        // their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forget_password, "field 'textForgetPassword' and method 'onViewClicked'");
    target.textForgetPassword = Utils.castView(view, R.id.text_forget_password, "field 'textForgetPassword'", TextView.class);
    textForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onViewClicked'");
    target.textRegister = Utils.castView(view, R.id.text_register, "field 'textRegister'", TextView.class);
    textRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", RoundTextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are bound for display only and get no listener.
    target.relativeCode = Utils.findRequiredViewAsType(source, R.id.relative_code, "field 'relativeCode'", RelativeLayout.class);
    target.linearPassword = Utils.findRequiredViewAsType(source, R.id.linear_password, "field 'linearPassword'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_wechat_login, "field 'imageWechatLogin' and method 'onViewClicked'");
    target.imageWechatLogin = Utils.castView(view, R.id.image_wechat_login, "field 'imageWechatLogin'", ImageView.class);
    imageWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel, "field 'tvSel' and method 'onViewClicked'");
    target.tvSel = Utils.castView(view, R.id.tv_sel, "field 'tvSel'", TextView.class);
    tvSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_register, "field 'tvProtocolRegister' and method 'onViewClicked'");
    target.tvProtocolRegister = Utils.castView(view, R.id.tv_protocol_register, "field 'tvProtocolRegister'", TextView.class);
    tvProtocolRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_register, "field 'tvAgreementRegister' and method 'onViewClicked'");
    target.tvAgreementRegister = Utils.castView(view, R.id.tv_agreement_register, "field 'tvAgreementRegister'", TextView.class);
    tvAgreementRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is read into a local and the field is cleared first, so a second unbind throws
    // instead of nulling everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen activity fields are nulled, so the activity must not touch these views after
    // unbind.
    target.editInputPasswordLogin = null;
    target.editInputPhoneLogin = null;
    target.editInputCodeLogin = null;
    target.btnLogin = null;
    target.textForgetPassword = null;
    target.textRegister = null;
    target.tvGetCode = null;
    target.relativeCode = null;
    target.linearPassword = null;
    target.tvHint = null;
    target.image = null;
    target.imageWechatLogin = null;
    target.tvSel = null;
    target.tvProtocolRegister = null;
    target.tvAgreementRegister = null;

    // Listeners are detached through the stored views, because the activity's fields are already
    // null.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    textForgetPasswordView.setOnClickListener(null);
    textForgetPasswordView = null;
    textRegisterView.setOnClickListener(null);
    textRegisterView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    imageWechatLoginView.setOnClickListener(null);
    imageWechatLoginView = null;
    tvSelView.setOnClickListener(null);
    tvSelView = null;
    tvProtocolRegisterView.setOnClickListener(null);
    tvProtocolRegisterView = null;
    tvAgreementRegisterView.setOnClickListener(null);
    tvAgreementRegisterView = null;
  }
}
