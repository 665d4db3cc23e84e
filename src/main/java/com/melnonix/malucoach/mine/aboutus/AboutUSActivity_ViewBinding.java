/*
 * Fills AboutUSActivity's three view fields by looking up their resource ids, and unbind sets them
 * back to null. The one-argument constructor searches the whole window through its decor view, so
 * the activity's content view must already be in place. Each lookup throws if the id is absent or
 * the view found is not of the expected type.
 */
package com.melnonix.malucoach.mine.aboutus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class AboutUSActivity_ViewBinding implements Unbinder {
  private AboutUSActivity target;

  public AboutUSActivity_ViewBinding(AboutUSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutUSActivity_ViewBinding(AboutUSActivity target, View source) {
    this.target = target;

    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", ImageView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.textCompanyProfile = Utils.findRequiredViewAsType(source, R.id.text_company_profile, "field 'textCompanyProfile'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutUSActivity target = this.target;
    // Bindings can be cleared only once: a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    target.imageBanner = null;
    target.textCompanyName = null;
    target.textCompanyProfile = null;
  }
}
