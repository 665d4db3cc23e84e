/*
 * Fills the view fields of a DeterminedAdapter.MyViewHolder from its inflated row and clears them
 * again. ButterKnife.bind in the holder's constructor creates this binding, and the binding's
 * constructor looks up each of the five views by id. unbind later releases the holder, nulls the
 * same fields and may run only once.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;

public class DeterminedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DeterminedAdapter.MyViewHolder target;

  public DeterminedAdapter$MyViewHolder_ViewBinding(DeterminedAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or its view is not of the given class,
    // and the message names the field.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textRejected = Utils.findRequiredViewAsType(source, R.id.text_rejected, "field 'textRejected'", RoundTextView.class);
    target.textAgreed = Utils.findRequiredViewAsType(source, R.id.text_agreed, "field 'textAgreed'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    DeterminedAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textSubject = null;
    target.textType = null;
    target.textRejected = null;
    target.textAgreed = null;
  }
}
