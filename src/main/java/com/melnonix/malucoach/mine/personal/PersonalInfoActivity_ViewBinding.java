/*
 * Binds PersonalInfoActivity's view fields and routes clicks on six views to its onViewClicked,
 * then undoes both on unbind. The one-argument constructor uses the window's decor view as the
 * lookup root. Each clickable view is found by id and, where the activity has a field for it, cast
 * and stored there. Its reference is also kept here, and it gets a debouncing listener that
 * forwards the tapped view. unbind nulls the activity's fields, removes every listener and throws
 * if called a second time.
 */
package com.melnonix.malucoach.mine.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * These references let unbind remove the listeners later; the activity's own fields are nulled
   * separately.
   */
  private View imageReturnView;
  private View relNameView;
  private View relMobilePhoneNumberView;
  private View relHeadPortraitView;
  private View btnLogOutView;
  private View relBelongingDrivingSchoolView;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the quoted text names the field and the method the view was
    // needed for.
    view = Utils.findRequiredView(source, R.id.image_return, "field 'image_return' and method 'onViewClicked'");
    target.image_return = Utils.castView(view, R.id.image_return, "field 'image_return'", ImageView.class);
    imageReturnView = view;
    // The debouncing listener drops a click that comes right after another handled click, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same method, which tells the views apart by their ids.
        target.onViewClicked(clicked);
      }
    });
    // Plain display views are only looked up and type-checked; they get no listener.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_name, "field 'relName' and method 'onViewClicked'");
    target.relName = Utils.castView(view, R.id.rel_name, "field 'relName'", RelativeLayout.class);
    relNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.text_id_card = Utils.findRequiredViewAsType(source, R.id.text_id_card, "field 'text_id_card'", TextView.class);
    target.text_belonging_driving_school = Utils.findRequiredViewAsType(source, R.id.text_belonging_driving_school, "field 'text_belonging_driving_school'", TextView.class);
    target.textMobilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_mobile_phone_number, "field 'textMobilePhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_mobile_phone_number, "field 'relMobilePhoneNumber' and method 'onViewClicked'");
    target.relMobilePhoneNumber = Utils.castView(view, R.id.rel_mobile_phone_number, "field 'relMobilePhoneNumber'", RelativeLayout.class);
    relMobilePhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageHeadPortrait = Utils.findRequiredViewAsType(source, R.id.image_head_portrait, "field 'imageHeadPortrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_head_portrait, "field 'relHeadPortrait' and method 'onViewClicked'");
    target.relHeadPortrait = Utils.castView(view, R.id.rel_head_portrait, "field 'relHeadPortrait'", RelativeLayout.class);
    relHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_log_out, "field 'btnLogOut' and method 'onViewClicked'");
    target.btnLogOut = Utils.castView(view, R.id.btn_log_out, "field 'btnLogOut'", Button.class);
    btnLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The driving-school row has no field in the activity, so it is looked up only to attach its
    // listener and is not cast.
    view = Utils.findRequiredView(source, R.id.rel_belonging_driving_school, "method 'onViewClicked'");
    relBelongingDrivingSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_return = null;
    target.textName = null;
    target.relName = null;
    target.text_id_card = null;
    target.text_belonging_driving_school = null;
    target.textMobilePhoneNumber = null;
    target.relMobilePhoneNumber = null;
    target.imageHeadPortrait = null;
    target.relHeadPortrait = null;
    target.btnLogOut = null;

    // Removing each listener stops the views from calling back into the activity after unbind.
    imageReturnView.setOnClickListener(null);
    imageReturnView = null;
    relNameView.setOnClickListener(null);
    relNameView = null;
    relMobilePhoneNumberView.setOnClickListener(null);
    relMobilePhoneNumberView = null;
    relHeadPortraitView.setOnClickListener(null);
    relHeadPortraitView = null;
    btnLogOutView.setOnClickListener(null);
    btnLogOutView = null;
    // The driving-school row is cleared here too, although no activity field was ever set for it.
    relBelongingDrivingSchoolView.setOnClickListener(null);
    relBelongingDrivingSchoolView = null;
  }
}
