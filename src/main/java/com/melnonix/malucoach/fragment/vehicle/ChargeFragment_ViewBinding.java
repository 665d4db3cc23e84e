/*
 * Connects a ChargeFragment to its inflated layout. The constructor finds each required view,
 * fills the fragment's four text fields and iv_bill, and attaches debouncing click listeners on
 * iv_bill, ll_date and tv_preservation that all forward to onViewClicked. The three listener views
 * are held here so unbind can detach them, while unbind nulls the fragment fields, removes the
 * listeners and throws if called a second time.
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

/**
 * 车辆模块中的加电金额结构
 */
public class ChargeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as already cleared.
     */
    private ChargeFragment target;

    private View ivBillView;
    private View llDateView;
    private View tvPreservationView;


    public ChargeFragment_ViewBinding(final ChargeFragment target, View source) {
        this.target = target;


        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
        target.et_mileage = Utils.findRequiredViewAsType(source, R.id.et_mileage, "field 'et_mileage'", EditText.class);

        View view;
        // Fetched once so iv_bill is both a bound field and a click source; a missing view or one
        // that is not an ImageView makes the lookup throw.
        view = Utils.findRequiredView(source, R.id.iv_bill, "field 'iv_bill' and method 'onViewClicked'");
        target.iv_bill = Utils.castView(view, R.id.iv_bill, "field 'iv_bill'", ImageView.class);
        ivBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_date is only a click target; the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
        llDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_preservation, "method 'onViewClicked'");
        tvPreservationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


    }

    @Override
    public void unbind() {
        ChargeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.tv_date = null;
        target.et_money = null;
        target.et_amount = null;
        target.et_mileage = null;
        target.iv_bill = null;

        // Removing each listener drops its captured reference to the fragment.
        ivBillView.setOnClickListener(null);
        ivBillView = null;
        llDateView.setOnClickListener(null);
        llDateView = null;

        tvPreservationView.setOnClickListener(null);
        tvPreservationView = null;


    }
}
