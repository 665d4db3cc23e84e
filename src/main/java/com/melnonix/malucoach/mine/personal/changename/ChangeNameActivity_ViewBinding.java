/*
 * ButterKnife binder that assigns the activity's edit field from a view tree. The one-argument
 * constructor searches the window's decor view, and unbind() nulls the field and the stored
 * target, so a second call throws.
 */
package com.melnonix.malucoach.mine.personal.changename;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.xw.repo.XEditText;

public class ChangeNameActivity_ViewBinding implements Unbinder {
  private ChangeNameActivity target;

  @UiThread
  public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNameActivity_ViewBinding(ChangeNameActivity target, View source) {
    this.target = target;

    // Throws at bind time if the view is missing or is not an XEditText.
    target.editChangename = Utils.findRequiredViewAsType(source, R.id.edit_changename, "field 'editChangename'", XEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editChangename = null;
  }
}
