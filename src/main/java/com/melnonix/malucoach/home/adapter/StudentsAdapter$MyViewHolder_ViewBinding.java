/*
 * Binds the three row views of a StudentsAdapter holder by id and casts each one to its widget
 * type, then releases them on unbind. ButterKnife.bind in the holder's constructor creates this
 * binder. findRequiredViewAsType fails at once, naming the field, when the inflated row lacks one
 * of these ids.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class StudentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private StudentsAdapter.MyViewHolder target;

  public StudentsAdapter$MyViewHolder_ViewBinding(StudentsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.image_photo, "field 'imagePhoto'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentsAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of passing quietly, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.imagePhoto = null;
    target.textName = null;
  }
}
