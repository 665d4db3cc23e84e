/*
 * Connects RefuelingFragment to its inflated layout. The constructor finds each required view by
 * id, fills the fragment's six view fields, and attaches debouncing click listeners to tv_model,
 * iv_bill, ll_date and tv_preservation, and all of them forward to onViewClicked. Those four views
 * are also kept in this object's fields so that unbind can detach their listeners and clear every
 * reference. unbind works only once per binding.
 */
package com.melnonix.malucoach.fragment.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class RefuelingFragment_ViewBinding implements Unbinder {
  private RefuelingFragment target;

  private View view7f090747;

  private View view7f090214;

  private View view7f090291;

  private View view7f090764;

  /**
   * tv_model and iv_bill are both fields and click targets, so each is looked up once, cast to its
   * widget type and kept for unbind; a missing or mistyped view throws here.
   */
  public RefuelingFragment_ViewBinding(final RefuelingFragment target, View source) {
    this.target = target;

    View view;
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_model, "field 'tv_model' and method 'onViewClicked'");
    target.tv_model = Utils.castView(view, R.id.tv_model, "field 'tv_model'", TextView.class);
    view7f090747 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.et_mileage = Utils.findRequiredViewAsType(source, R.id.et_mileage, "field 'et_mileage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_bill, "field 'iv_bill' and method 'onViewClicked'");
    target.iv_bill = Utils.castView(view, R.id.iv_bill, "field 'iv_bill'", ImageView.class);
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preservation, "method 'onViewClicked'");
    view7f090764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefuelingFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_model = null;
    target.et_money = null;
    target.et_amount = null;
    target.et_mileage = null;
    target.iv_bill = null;

    // Each listener is removed before its reference is cleared, so the views no longer hold
    // callbacks that reach the fragment.
    view7f090747.setOnClickListener(null);
    view7f090747 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
    view7f090764.setOnClickListener(null);
    view7f090764 = null;
  }
}
