/*
 * Connects the nine view fields of a PracticeAdapter.MyViewHolder to views looked up by id inside
 * the row's source view, and releases them on unbind. Each lookup names the class the view must
 * have: ImageView, TextView or RoundTextView. unbind drops the stored holder before clearing the
 * fields, so it can run only once, and a later call throws IllegalStateException.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;

public class PracticeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PracticeAdapter.MyViewHolder target;

  public PracticeAdapter$MyViewHolder_ViewBinding(PracticeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class in practice_item makes
    // construction fail.
    target.imahePractice = Utils.findRequiredViewAsType(source, R.id.imahe_practice, "field 'imahePractice'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.roundTextSubjects = Utils.findRequiredViewAsType(source, R.id.roundText_subjects, "field 'roundTextSubjects'", RoundTextView.class);
    target.roundTextType = Utils.findRequiredViewAsType(source, R.id.roundText_type, "field 'roundTextType'", RoundTextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.text_distance, "field 'textDistance'", TextView.class);
    // The release-strategy and select-student views bound here are the ones
    // PracticeAdapter.MyViewHolder attaches click handlers to, so they must exist in the layout.
    target.roundTextReleaseStrategy = Utils.findRequiredViewAsType(source, R.id.roundText_release_strategy, "field 'roundTextReleaseStrategy'", RoundTextView.class);
    target.roundTextSelectStudent = Utils.findRequiredViewAsType(source, R.id.roundText_select_student, "field 'roundTextSelectStudent'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    PracticeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this clearing, any use of these fields on the holder finds null.
    target.imahePractice = null;
    target.textTitle = null;
    target.textInfo = null;
    target.roundTextSubjects = null;
    target.roundTextType = null;
    target.textAddress = null;
    target.textDistance = null;
    target.roundTextReleaseStrategy = null;
    target.roundTextSelectStudent = null;
  }
}
