/*
 * Holds the five view references of a MyClassAdapter row holder: a circle image, three text views
 * and a type icon. The constructor finds each view by id in the row and checks its type. unbind
 * clears all five and the target, so the holder drops every view reference. A second unbind
 * throws.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyClassAdapter.MyViewHolder target;

  public MyClassAdapter$MyViewHolder_ViewBinding(MyClassAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.circleImage = Utils.findRequiredViewAsType(source, R.id.circle_image, "field 'circleImage'", CircleImageView.class);
    target.textCourseType = Utils.findRequiredViewAsType(source, R.id.text_course_type, "field 'textCourseType'", TextView.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.textPeopleNumber = Utils.findRequiredViewAsType(source, R.id.text_people_number, "field 'textPeopleNumber'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyClassAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first marks the binding as used, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.circleImage = null;
    target.textCourseType = null;
    target.textSubject = null;
    target.textPeopleNumber = null;
    target.iv_type = null;
  }
}
