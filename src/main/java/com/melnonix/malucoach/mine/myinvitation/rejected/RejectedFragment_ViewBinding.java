/*
 * Binds the fragment's recyclerInvitation field to the view with id recycler_invitation inside the
 * given source view, and clears that field again on unbind.
 */
package com.melnonix.malucoach.mine.myinvitation.rejected;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class RejectedFragment_ViewBinding implements Unbinder {
  private RejectedFragment target;

  @UiThread
  public RejectedFragment_ViewBinding(RejectedFragment target, View source) {
    this.target = target;

    target.recyclerInvitation = Utils.findRequiredViewAsType(source, R.id.recycler_invitation, "field 'recyclerInvitation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectedFragment target = this.target;
    // A second unbind call throws because target was already set to null, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerInvitation = null;
  }
}
