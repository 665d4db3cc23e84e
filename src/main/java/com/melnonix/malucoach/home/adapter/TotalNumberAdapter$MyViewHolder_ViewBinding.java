/*
 * Binds the avatar, name and subject views of a TotalNumberAdapter holder by id, typing the avatar
 * as CircleImageView, and nulls them on unbind. Each lookup throws with the field name if the row
 * layout lacks that id, so the layout and these ids must match.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TotalNumberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TotalNumberAdapter.MyViewHolder target;

  public TotalNumberAdapter$MyViewHolder_ViewBinding(TotalNumberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.image_photo, "field 'imagePhoto'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalNumberAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePhoto = null;
    target.textName = null;
    target.textSubject = null;
  }
}
