/*
 * Connects SignedUpFragment to its inflated layout. The constructor looks up the two selector text
 * views and the pie chart by id and stores them in the fragment's fields. It routes clicks on both
 * text views to onViewClicked. unbind clears those fields and listeners, and may run only once per
 * instance.
 */
package com.melnonix.malucoach.home.clues.signedup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.melnonix.malucoach.R;

public class SignedUpFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private SignedUpFragment target;

    /**
     * Kept so unbind can detach the click listener from the subjects view.
     */
    private View view7f090650;
    /**
     * Kept so unbind can detach the click listener from the time view.
     */
    private View view7f090651;

    /**
     * Each lookup throws an exception naming the field when its id is absent from source, so the
     * fragment never receives a null view from here.
     */
    @UiThread
    public SignedUpFragment_ViewBinding(final SignedUpFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.text_select_subjects, "field 'textSelectSubjects' and method 'onViewClicked'");
        target.textSelectSubjects = Utils.castView(view, R.id.text_select_subjects, "field 'textSelectSubjects'", TextView.class);
        view7f090650 = view;
        // The debouncing listener filters rapid repeat clicks, then passes the clicked view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_select_time, "field 'textSelectTime' and method 'onViewClicked'");
        target.textSelectTime = Utils.castView(view, R.id.text_select_time, "field 'textSelectTime'", TextView.class);
        view7f090651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The chart is bound by type only and gets no listener, so unbind just clears its field.
        target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart1'", PieChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignedUpFragment target = this.target;
        // The first unbind sets target to null, so any second call throws here.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.textSelectSubjects = null;
        target.textSelectTime = null;
        target.pieChart1 = null;

        // Removing the listeners stops the views from calling back into the fragment after unbind.
        view7f090650.setOnClickListener(null);
        view7f090650 = null;
        view7f090651.setOnClickListener(null);
        view7f090651 = null;
    }
}
