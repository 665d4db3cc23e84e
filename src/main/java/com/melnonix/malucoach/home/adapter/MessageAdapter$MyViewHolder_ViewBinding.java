/*
 * Holds the three view references of a MessageAdapter row holder. The constructor finds each view
 * by id in the row, checks its type and stores it in the holder. unbind clears them and refuses to
 * run a second time.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;

public class MessageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MyViewHolder target;

  public MessageAdapter$MyViewHolder_ViewBinding(MessageAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.roundText = Utils.findRequiredViewAsType(source, R.id.roundText, "field 'roundText'", RoundTextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.MyViewHolder target = this.target;
    // The target is nulled before its fields, so a repeated call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundText = null;
    target.textTitle = null;
    target.textInfo = null;
  }
}
