/*
 * Connects a ClassTypeAdapter.MyViewHolder to the single text_className view of its row. unbind
 * clears that field and the stored target, and a second unbind call throws because the target is
 * already null.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class ClassTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClassTypeAdapter.MyViewHolder target;

  @UiThread
  public ClassTypeAdapter$MyViewHolder_ViewBinding(ClassTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textClassName = Utils.findRequiredViewAsType(source, R.id.text_className, "field 'textClassName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassTypeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textClassName = null;
  }
}
