/*
 * Assigns AgreedFragment's recyclerInvitation field from a root view and clears it again. The
 * constructor looks up the RecyclerView with id recycler_invitation in source, and unbind nulls
 * both the stored target and the field.
 */
package com.melnonix.malucoach.mine.myinvitation.agreed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class AgreedFragment_ViewBinding implements Unbinder {
  private AgreedFragment target;

  @UiThread
  public AgreedFragment_ViewBinding(AgreedFragment target, View source) {
    this.target = target;

    target.recyclerInvitation = Utils.findRequiredViewAsType(source, R.id.recycler_invitation, "field 'recyclerInvitation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreedFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerInvitation = null;
  }
}
