/*
 * Looks up the RecyclerView and SmartRefreshLayout by id in the given root view and stores them in
 * the fragment's fields; unbind clears them.
 */
package com.melnonix.malucoach.home.clues.notregistered;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotRegisteredFragment2_ViewBinding implements Unbinder {
  private NotRegisteredFragment2 target;

  public NotRegisteredFragment2_ViewBinding(NotRegisteredFragment2 target, View source) {
    this.target = target;

    // Throws at bind time if the id is absent or the view has another type; the quoted text names
    // the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotRegisteredFragment2 target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
