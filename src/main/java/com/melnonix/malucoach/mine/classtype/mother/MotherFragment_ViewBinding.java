/*
 * Connects MotherFragment's recyclerClass field to the view with id recycler_class inside the
 * given root view, and releases that reference on unbind.
 */
package com.melnonix.malucoach.mine.classtype.mother;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class MotherFragment_ViewBinding implements Unbinder {
  private MotherFragment target;

  public MotherFragment_ViewBinding(MotherFragment target, View source) {
    this.target = target;

    target.recyclerClass = Utils.findRequiredViewAsType(source, R.id.recycler_class, "field 'recyclerClass'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MotherFragment target = this.target;
    // Reading the target and nulling it before clearing fields makes a second unbind call throw
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerClass = null;
  }
}
