/*
 * Looks up the tab strip and the pager by id, assigns them to the activity's fields, and sets them
 * back to null on unbind.
 */
package com.melnonix.malucoach.mine.myorder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melnonix.malucoach.R;

public class MyOrderActivity2_ViewBinding implements Unbinder {
  private MyOrderActivity2 target;

  @UiThread
  public MyOrderActivity2_ViewBinding(MyOrderActivity2 target) {
    // With no explicit root, the window's decor view is searched, which covers all the content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity2_ViewBinding(MyOrderActivity2 target, View source) {
    this.target = target;

    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabLayout.class);
    target.contentPager = Utils.findRequiredViewAsType(source, R.id.content_pager, "field 'contentPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity2 target = this.target;
    // Guards against a second unbind; the target reference is dropped first, so this binder no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView = null;
    target.contentPager = null;
  }
}
