/*
 * Connects a CluesAdapter.MyViewHolder to the ten views of a clue row, among them a circular
 * avatar and two rounded text buttons, and releases them in unbind. Every field set in the
 * constructor is cleared in unbind. The stored target is nulled first, so a repeated unbind throws
 * instead of running twice.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CluesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CluesAdapter.MyViewHolder target;

  @UiThread
  public CluesAdapter$MyViewHolder_ViewBinding(CluesAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each view is looked up by id and cast to the declared field type. If an id is absent or the
    // view has a different class, the lookup throws with the quoted field name in its message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textLeaveMessage = Utils.findRequiredViewAsType(source, R.id.text_leave_message, "field 'textLeaveMessage'", TextView.class);
    target.textReply = Utils.findRequiredViewAsType(source, R.id.text_reply, "field 'textReply'", TextView.class);
    // textMessage and textPhone are RoundTextView, so the layout must declare both ids with that
    // class.
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", RoundTextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", RoundTextView.class);
    target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
  }

  @Override
  public void unbind() {
    CluesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.textName = null;
    target.textTime = null;
    target.textType = null;
    target.textAddress = null;
    target.textLeaveMessage = null;
    target.textReply = null;
    target.textMessage = null;
    target.textPhone = null;
    target.iv_start = null;
  }
}
