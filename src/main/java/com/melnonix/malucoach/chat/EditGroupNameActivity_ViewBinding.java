/*
 * Binds EditGroupNameActivity's return image, title, save text and name input by id, and routes
 * clicks on the return image and save text to onViewClicked through debounced listeners. Both
 * clickable views are kept in fields so that unbind can remove their listeners and clear the four
 * view references in the activity. unbind may run only once; afterwards target is null and a
 * further call throws IllegalStateException.
 */
package com.melnonix.malucoach.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class EditGroupNameActivity_ViewBinding implements Unbinder {
  private EditGroupNameActivity target;

  private View view7f0901d5;

  private View view7f090647;

  public EditGroupNameActivity_ViewBinding(EditGroupNameActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public EditGroupNameActivity_ViewBinding(final EditGroupNameActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the other screens, image_return here is both a bound field and a click target, so it
    // is cast and kept from a single lookup.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    // The save text is likewise a field and a click target sharing one lookup.
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'textRight2' and method 'onViewClicked'");
    target.textRight2 = Utils.castView(view, R.id.text_right2, "field 'textRight2'", TextView.class);
    view7f090647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name input is bound as a field only and gets no listener.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    EditGroupNameActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.textInfo = null;
    target.textRight2 = null;
    target.etName = null;

    // Listeners are detached before the kept views are dropped, so neither view still refers to
    // the activity.
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
    view7f090647.setOnClickListener(null);
    view7f090647 = null;
  }
}
