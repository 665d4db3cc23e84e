/*
 * Looks up the main shell's views in the given root and stores them on the MainActivity fields,
 * failing at once if an id is absent or the view has the wrong type. Five views forward their
 * debounced clicks to the one method onViewClicked, which receives the clicked view itself.
 * Clickable views are kept in private fields so unbind can later drop both the activity's
 * references and the listeners, which hold the activity.
 */
package com.melnonix.malucoach.lt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

/**
 * Butter Knife binding of the main shell: the pager, the tab buttons and the recruiting panel,
 * whose four entries and upper area send their clicks to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks this binding as spent, so
   * a second unbind throws.
   */
  private MainActivity target;

  private View linearView;

  private View tvHaibaoView;

  private View tvClueView;

  private View tvYouhuiquanView;

  private View tvPintuanView;

  /**
   * Searches the whole window from its decor view, so it must run after the activity's content
   * view has been set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.rgTabContainer = Utils.findRequiredViewAsType(source, R.id.rg_tab_container, "field 'rgTabContainer'", RadioGroup.class);
    target.contentLyt = Utils.findRequiredViewAsType(source, R.id.am_content_lyt, "field 'contentLyt'", ViewPager.class);
    target.navigationHome = Utils.findRequiredViewAsType(source, R.id.navigation_home, "field 'navigationHome'", RadioButton.class);
    target.navigationTiming = Utils.findRequiredViewAsType(source, R.id.navigation_timing, "field 'navigationTiming'", RadioButton.class);
    target.navigationCommunication = Utils.findRequiredViewAsType(source, R.id.navigation_communication, "field 'navigationCommunication'", RadioButton.class);
    target.navigationVideo = Utils.findRequiredViewAsType(source, R.id.navigation_video, "field 'navigationVideo'", RadioButton.class);
    target.navigationMine = Utils.findRequiredViewAsType(source, R.id.navigation_mine, "field 'navigationMine'", RadioButton.class);
    // linear is both a field and a click source, so the found view is cast for the field and also
    // kept here for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    linearView = view;
    // A debounced listener ignores a second tap that arrives before the main thread has run again,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_zhaosheng is bound as a field only; it gets no listener here.
    target.ll_zhaosheng = Utils.findRequiredViewAsType(source, R.id.ll_zhaosheng, "field 'll_zhaosheng'", LinearLayout.class);
    // The four entries below have no fields on the activity; they are only click sources, and the
    // saved views are their sole handles for unbind.
    view = Utils.findRequiredView(source, R.id.tv_haibao, "method 'onViewClicked'");
    tvHaibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clue, "method 'onViewClicked'");
    tvClueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youhuiquan, "method 'onViewClicked'");
    tvYouhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pintuan, "method 'onViewClicked'");
    tvPintuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of touching
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTabContainer = null;
    target.contentLyt = null;
    target.navigationHome = null;
    target.navigationTiming = null;
    target.navigationCommunication = null;
    target.navigationVideo = null;
    target.navigationMine = null;
    target.linear = null;
    target.ll_zhaosheng = null;

    // Removing each listener releases the anonymous class that captures the activity, so views
    // that outlive the activity do not keep it alive.
    linearView.setOnClickListener(null);
    linearView = null;
    tvHaibaoView.setOnClickListener(null);
    tvHaibaoView = null;
    tvClueView.setOnClickListener(null);
    tvClueView = null;
    tvYouhuiquanView.setOnClickListener(null);
    tvYouhuiquanView = null;
    tvPintuanView.setOnClickListener(null);
    tvPintuanView = null;
  }
}
