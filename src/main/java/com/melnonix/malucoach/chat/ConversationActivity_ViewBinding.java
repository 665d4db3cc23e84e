/*
 * Binds ConversationActivity's title TextView and forward ImageView by id, and routes clicks on
 * the forward and return views to onViewClicked through debounced listeners. The two clickable
 * views are kept in fields so that unbind can detach their listeners and clear the activity's view
 * references. unbind works once; a second call finds target null and throws IllegalStateException.
 */
package com.melnonix.malucoach.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  private View view7f0901c6;

  private View view7f0901d5;

  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // The one-argument form searches the activity window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    // image_forward is both a bound field and a click target, so it is fetched once, then cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.image_forward, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.image_forward, "field 'imageRight'", ImageView.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // image_return has no field in the activity; it is only looked up to attach the click handler.
    view = Utils.findRequiredView(source, R.id.image_return, "method 'onViewClicked'");
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInfo = null;
    target.imageRight = null;

    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
  }
}
