/*
 * Fills the photo, name, subject, selection and arrow fields of an InTrainingAdapter.MyViewHolder
 * from its row and clears them again. ButterKnife.bind in the holder's constructor creates this
 * binding, and its constructor resolves each view by id. unbind releases the holder, nulls the
 * fields and throws if it is called twice.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InTrainingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InTrainingAdapter.MyViewHolder target;

  public InTrainingAdapter$MyViewHolder_ViewBinding(InTrainingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The photo view must be a CircleImageView in the layout; a missing id or a different class
    // throws, with the field name in the message.
    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.image_photo, "field 'imagePhoto'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.ivSel = Utils.findRequiredViewAsType(source, R.id.iv_sel, "field 'ivSel'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    InTrainingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePhoto = null;
    target.textName = null;
    target.textSubject = null;
    target.ivSel = null;
    target.ivRight = null;
  }
}
