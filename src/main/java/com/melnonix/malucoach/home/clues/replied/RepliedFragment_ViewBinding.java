/*
 * Connects RepliedFragment to its inflated layout. The constructor looks up the two selector text
 * views and the RecyclerView by id and stores them in the fragment's fields. It also routes clicks
 * on both text views to onViewClicked. unbind reverses this by clearing those fields and click
 * listeners, and it may run only once per instance.
 */
package com.melnonix.malucoach.home.clues.replied;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class RepliedFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private RepliedFragment target;

    /**
     * Kept so unbind can detach the click listener from the subjects view.
     */
    private View view7f090650;
    /**
     * Kept so unbind can detach the click listener from the time view.
     */
    private View view7f090651;

    /**
     * Each lookup throws an exception naming the field when its id is absent from source, so a
     * layout lacking any of the three ids fails here instead of leaving a null field.
     */
    @UiThread
    public RepliedFragment_ViewBinding(final RepliedFragment target, View source) {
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
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepliedFragment target = this.target;
        // The first unbind sets target to null, so any second call throws here.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.textSelectSubjects = null;
        target.textSelectTime = null;
        target.recyclerList = null;

        // Removing the listeners stops the views from calling back into the fragment after unbind.
        view7f090650.setOnClickListener(null);
        view7f090650 = null;
        view7f090651.setOnClickListener(null);
        view7f090651 = null;
    }
}
