/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the source view and assigns
 * them to its fields. unbind clears them again and throws IllegalStateException if called a second
 * time, so each binding is unbound once.
 */
package com.melnonix.malucoach.home.student.training;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InTrainingFragment_ViewBinding implements Unbinder {
  private InTrainingFragment target;

  @UiThread
  public InTrainingFragment_ViewBinding(InTrainingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InTrainingFragment target = this.target;
    // The target reference serves as the bound flag: null means already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
