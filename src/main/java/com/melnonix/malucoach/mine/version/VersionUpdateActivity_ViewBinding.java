/*
 * Binds the version screen's views into the activity's fields and wires the check button to
 * onViewClicked through a debouncing listener. unbind clears the same fields and the listener and
 * may run only once.
 */
package com.melnonix.malucoach.mine.version;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

/**
 * Butter Knife binding of the version screen: the version label and the check button.
 */
public class VersionUpdateActivity_ViewBinding implements Unbinder {
  private VersionUpdateActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View btnCheckVersionView;

  public VersionUpdateActivity_ViewBinding(VersionUpdateActivity target) {
    // With no source view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpdateActivity_ViewBinding(final VersionUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // findRequiredView fails with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_check_version, "field 'btnCheckVersion' and method 'onViewClicked'");
    target.btnCheckVersion = Utils.castView(view, R.id.btn_check_version, "field 'btnCheckVersion'", Button.class);
    btnCheckVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VersionUpdateActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.btnCheckVersion = null;

    btnCheckVersionView.setOnClickListener(null);
    btnCheckVersionView = null;
  }
}
