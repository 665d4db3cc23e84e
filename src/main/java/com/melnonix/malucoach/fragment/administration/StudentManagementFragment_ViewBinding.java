/*
 * Binds StudentManagementFragment's annotated view fields from a root view, and attaches a
 * debounced click handler on text_right that forwards to onViewClicked. The constructor looks up
 * each view by id as required and typed, failing when a view is missing or of the wrong type. It
 * keeps the text_right view so that unbind can detach its listener. unbind nulls the target and
 * every bound field, then removes the click listener; a second call throws IllegalStateException.
 */
package com.melnonix.malucoach.fragment.administration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.baselib.widget.BadgeRadioButton;
import com.melnonix.malucoach.R;
import com.xw.repo.XEditText;

public class StudentManagementFragment_ViewBinding implements Unbinder {
  private StudentManagementFragment target;

  /**
   * Holds the text_right view so unbind can clear its click listener after the target fields are
   * nulled.
   */
  private View view7f090646;

  @UiThread
  public StudentManagementFragment_ViewBinding(final StudentManagementFragment target,
      View source) {
    this.target = target;

    View view;
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", XEditText.class);
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", LinearLayout.class);
    target.radioToBeDetermined = Utils.findRequiredViewAsType(source, R.id.radio_to_be_determined, "field 'radioToBeDetermined'", BadgeRadioButton.class);
    target.radioSleep = Utils.findRequiredViewAsType(source, R.id.radio_sleep, "field 'radioSleep'", RadioButton.class);
    target.radioInTraining = Utils.findRequiredViewAsType(source, R.id.radio_in_training, "field 'radioInTraining'", RadioButton.class);
    target.radioTotalNumber = Utils.findRequiredViewAsType(source, R.id.radio_total_number, "field 'radioTotalNumber'", RadioButton.class);
    target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
    // A single lookup serves both the field and the click binding, which is why the failure
    // message names both.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onViewClicked'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    view7f090646 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentManagementFragment target = this.target;
    // Guards against unbinding twice, since the first call nulls target.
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

    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
