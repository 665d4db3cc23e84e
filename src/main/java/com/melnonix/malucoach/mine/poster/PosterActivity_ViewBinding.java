/*
 * Binds PosterActivity's five view fields by id from a source view and connects text_right2's
 * click to onViewClicked. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. The clickable view is kept in view7f090647 so unbind can
 * remove its listener as well as clear the fields.
 */
package com.melnonix.malucoach.mine.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  private View view7f090647;

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterActivity_ViewBinding(final PosterActivity target, View source) {
    this.target = target;

    View view;
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // The same lookup serves both the field and the click method, so its error message names both.
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'text_right2' and method 'onViewClicked'");
    target.text_right2 = Utils.castView(view, R.id.text_right2, "field 'text_right2'", TextView.class);
    view7f090647 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterActivity target = this.target;
    // target is nulled first, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.text_right2 = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_phone = null;

    // Removes the listener, so the view no longer calls into the unbound activity.
    view7f090647.setOnClickListener(null);
    view7f090647 = null;
  }
}
