/*
 * Connects a ClassAdapter.MyViewHolder to the five views of its row layout and later detaches
 * them. The constructor fills each holder field by id, and unbind nulls the same fields and the
 * stored target, so both lists must match the holder's @BindView fields.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class ClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClassAdapter.MyViewHolder target;

  @UiThread
  public ClassAdapter$MyViewHolder_ViewBinding(ClassAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // there is of another class.
    target.imageClass = Utils.findRequiredViewAsType(source, R.id.image_class, "field 'imageClass'", ImageView.class);
    target.textClassName = Utils.findRequiredViewAsType(source, R.id.text_className, "field 'textClassName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textSchool = Utils.findRequiredViewAsType(source, R.id.text_school, "field 'textSchool'", TextView.class);
    target.boxComment = Utils.findRequiredViewAsType(source, R.id.box_comment, "field 'boxComment'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ClassAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageClass = null;
    target.textClassName = null;
    target.textPrice = null;
    target.textSchool = null;
    target.boxComment = null;
  }
}
