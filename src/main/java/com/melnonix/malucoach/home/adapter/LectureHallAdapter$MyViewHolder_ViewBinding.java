/*
 * Holds the two view references of a LectureHallAdapter row holder. The constructor finds each
 * view by id in the row, checks its type and stores it in the holder. unbind clears those fields
 * so the holder no longer points at the row's views.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malucoach.R;

public class LectureHallAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LectureHallAdapter.MyViewHolder target;

  public LectureHallAdapter$MyViewHolder_ViewBinding(LectureHallAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LectureHallAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.textTitle = null;
  }
}
