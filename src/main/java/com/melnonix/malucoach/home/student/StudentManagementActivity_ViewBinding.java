/*
 * Connects StudentManagementActivity's fields to its views. Each view is looked up by id under a
 * source view, cast to the field's type and stored, and text_right gets a debouncing click
 * listener that forwards to onViewClicked. unbind reverses this by nulling every field and
 * detaching the listener, and a second unbind call throws.
 */
package com.melnonix.malucoach.home.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.baselib.widget.BadgeRadioButton;
import com.melnonix.malucoach.R;
import com.xw.repo.XEditText;

public class StudentManagementActivity_ViewBinding implements Unbinder {
    private StudentManagementActivity target;

    /**
     * This reference is kept only so unbind can remove the click listener later.
     */
    private View viewTextRight;

    public StudentManagementActivity_ViewBinding(StudentManagementActivity target) {
        // When no source view is given, the lookups search the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public StudentManagementActivity_ViewBinding(final StudentManagementActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has the wrong type, and the
        // quoted description names the field in that error.
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'",
                LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'",
                XEditText.class);
        target.relSearch = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'",
                LinearLayout.class);
        target.radioToBeDetermined = Utils.findRequiredViewAsType(source, R.id.radio_to_be_determined,
                "field 'radioToBeDetermined'", BadgeRadioButton.class);
        target.radioSleep = Utils.findRequiredViewAsType(source, R.id.radio_sleep, "field 'radioSleep'",
                RadioButton.class);
        target.radioInTraining = Utils.findRequiredViewAsType(source, R.id.radio_in_training,
                "field 'radioInTraining'", RadioButton.class);
        target.radioTotalNumber = Utils.findRequiredViewAsType(source, R.id.radio_total_number,
                "field 'radioTotalNumber'", RadioButton.class);
        target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'",
                RadioGroup.class);
        // One lookup serves both the text_right field and the onViewClicked binding, so its error
        // text names both.
        View view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onViewClicked'");
        target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
        viewTextRight = view;
        // The debouncing listener drops a repeated click that arrives before the first one has
        // been handled, so a double tap clears and reposts only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        StudentManagementActivity target = this.target;
        // target is nulled before the fields are cleared, so a second call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linear = null;
        target.searchEdit = null;
        target.relSearch = null;
        target.radioToBeDetermined = null;
        target.radioSleep = null;
        target.radioInTraining = null;
        target.radioTotalNumber = null;
        target.rgContainer = null;
        target.text_right = null;

        viewTextRight.setOnClickListener(null);
        viewTextRight = null;
    }
}
