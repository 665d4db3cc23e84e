/*
 * ButterKnife binder that assigns the activity's image field from a view tree. The one-argument
 * constructor searches the window's decor view, and unbind() clears the field and the stored
 * target, so a second call throws.
 */
package com.melnonix.malucoach.mine.personal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class PersonalPhotoActivity_ViewBinding implements Unbinder {
  private PersonalPhotoActivity target;

  @UiThread
  public PersonalPhotoActivity_ViewBinding(PersonalPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPhotoActivity_ViewBinding(PersonalPhotoActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or the view is not an ImageView.
    target.imagePersonalPhoto = Utils.findRequiredViewAsType(source, R.id.image_personal_photo, "field 'imagePersonalPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePersonalPhoto = null;
  }
}
