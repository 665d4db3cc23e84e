/*
 * Connects a DetailsAdapter.MyViewHolder to the seven views of a detail row and releases them
 * again. The constructor assigns each @BindView field from source by id, and unbind clears the
 * same fields after nulling the stored target. A field added to the holder therefore needs a
 * matching line in both places.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;

public class DetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DetailsAdapter.MyViewHolder target;

  @UiThread
  public DetailsAdapter$MyViewHolder_ViewBinding(DetailsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textStudents = Utils.findRequiredViewAsType(source, R.id.text_students, "field 'textStudents'", TextView.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textExamRoom = Utils.findRequiredViewAsType(source, R.id.text_exam_room, "field 'textExamRoom'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    // roundText_determined must be a RoundTextView in the layout. A missing id or another class
    // makes the lookup throw, naming field 'roundTextDetermined'.
    target.roundTextDetermined = Utils.findRequiredViewAsType(source, R.id.roundText_determined, "field 'roundTextDetermined'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    DetailsAdapter.MyViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStudents = null;
    target.textSubject = null;
    target.textType = null;
    target.textExamRoom = null;
    target.textDate = null;
    target.textAddress = null;
    target.roundTextDetermined = null;
  }
}
