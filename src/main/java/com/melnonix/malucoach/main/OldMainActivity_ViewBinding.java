/*
 * Wires an OldMainActivity to its layout. The constructor looks up nine views by resource id and
 * stores them in the activity's fields. It then attaches debounced click listeners to five more
 * views, and each of those listeners forwards to onViewClicked. The five clickable views are also
 * kept in this object's fields so that unbind can detach their listeners later. unbind works once:
 * it leaves the activity's bound fields and the held views null, and a second call throws
 * IllegalStateException.
 */
package com.melnonix.malucoach.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class OldMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null and checks for that null to detect a repeat
   * call.
   */
  private OldMainActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the four fields below serve the
   * same purpose for the other clickable views.
   */
  private View view7f090226;

  private View view7f0906d7;

  private View view7f090713;

  private View view7f0907cf;

  private View view7f090763;

  @UiThread
  public OldMainActivity_ViewBinding(OldMainActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldMainActivity_ViewBinding(final OldMainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails if the id is not found under source or the view is
    // not of the given class. The quoted string names the field in that error.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.navigationHome = Utils.findRequiredViewAsType(source, R.id.navigation_home, "field 'navigationHome'", RadioButton.class);
    target.navigationTiming = Utils.findRequiredViewAsType(source, R.id.navigation_timing, "field 'navigationTiming'", RadioButton.class);
    target.navigationVideo = Utils.findRequiredViewAsType(source, R.id.navigation_video, "field 'navigationVideo'", RadioButton.class);
    target.navigationCommunication = Utils.findRequiredViewAsType(source, R.id.navigation_communication, "field 'navigationCommunication'", RadioButton.class);
    target.navigationMine = Utils.findRequiredViewAsType(source, R.id.navigation_mine, "field 'navigationMine'", RadioButton.class);
    target.rgTabContainer = Utils.findRequiredViewAsType(source, R.id.rg_tab_container, "field 'rgTabContainer'", RadioGroup.class);
    target.contentLyt = Utils.findRequiredViewAsType(source, R.id.am_content_lyt, "field 'contentLyt'", ViewPager.class);
    target.ll_zhaosheng = Utils.findRequiredViewAsType(source, R.id.ll_zhaosheng, "field 'll_zhaosheng'", LinearLayout.class);
    // One local is reused for every clickable view. Each view is also copied into its own field,
    // because the local is lost when the constructor returns.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "method 'onViewClicked'");
    view7f090226 = view;
    // The debouncing listener ignores a click that arrives too soon after one it handled. It
    // passes the clicked view through, so the activity can tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clue, "method 'onViewClicked'");
    view7f0906d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_haibao, "method 'onViewClicked'");
    view7f090713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youhuiquan, "method 'onViewClicked'");
    view7f0907cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pintuan, "method 'onViewClicked'");
    view7f090763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMainActivity target = this.target;
    // A second unbind finds target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above.
    this.target = null;

    // Drops the activity's references to the nine bound views.
    target.linear = null;
    target.navigationHome = null;
    target.navigationTiming = null;
    target.navigationVideo = null;
    target.navigationCommunication = null;
    target.navigationMine = null;
    target.rgTabContainer = null;
    target.contentLyt = null;
    target.ll_zhaosheng = null;

    // Each anonymous listener captures target, so removing it releases that hold before the field
    // itself is cleared.
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f0906d7.setOnClickListener(null);
    view7f0906d7 = null;
    view7f090713.setOnClickListener(null);
    view7f090713 = null;
    view7f0907cf.setOnClickListener(null);
    view7f0907cf = null;
    view7f090763.setOnClickListener(null);
    view7f090763 = null;
  }
}
