/*
 * Binds the five views of a WaitingTrainingAdapter holder by id: the avatar, name, subject,
 * selection icon and arrow. Required lookups throw with the field name when the row lacks an id,
 * so waiting_training_item must contain all five. unbind nulls them so the holder no longer holds
 * the row's views.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WaitingTrainingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WaitingTrainingAdapter.MyViewHolder target;

  public WaitingTrainingAdapter$MyViewHolder_ViewBinding(WaitingTrainingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.image_photo, "field 'imagePhoto'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    // ivSel and ivRight are the two views in this layout that TotalNumberAdapter's binding leaves
    // unbound.
    target.ivSel = Utils.findRequiredViewAsType(source, R.id.iv_sel, "field 'ivSel'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaitingTrainingAdapter.MyViewHolder target = this.target;
    // A repeat unbind throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePhoto = null;
    target.textName = null;
    target.textSubject = null;
    target.ivSel = null;
    target.ivRight = null;
  }
}
