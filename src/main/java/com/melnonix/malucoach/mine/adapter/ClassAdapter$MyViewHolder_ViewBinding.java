/*
 * Fills the five view fields of one ClassAdapter row from that row's item view, and unbind sets
 * them back to null. ButterKnife.bind(this, item) in MyViewHolder reaches this class by name. Each
 * lookup throws if the id is absent from classtype_item or the view found has a different type.
 * For example, box_comment must be a CheckBox.
 */
package com.melnonix.malucoach.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class ClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClassAdapter.MyViewHolder target;

  public ClassAdapter$MyViewHolder_ViewBinding(ClassAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imageClass = Utils.findRequiredViewAsType(source, R.id.image_class, "field 'imageClass'", ImageView.class);
    target.textClassName = Utils.findRequiredViewAsType(source, R.id.text_className, "field 'textClassName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textSchool = Utils.findRequiredViewAsType(source, R.id.text_school, "field 'textSchool'", TextView.class);
    target.boxComment = Utils.findRequiredViewAsType(source, R.id.box_comment, "field 'boxComment'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ClassAdapter.MyViewHolder target = this.target;
    // A second unbind finds target null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageClass = null;
    target.textClassName = null;
    target.textPrice = null;
    target.textSchool = null;
    target.boxComment = null;
  }
}
