/*
 * Connects SearchCityActivity's search_et and city_list fields to views in its layout and wires
 * the back_img click to back() through a debouncing listener. The clicked view is kept so unbind
 * can remove its listener; unbind also clears both fields and throws if called a second time.
 */
package com.melnonix.malucoach.city;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.view.ClearEditText;

public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  private View view7f090071;

  @UiThread
  public SearchCityActivity_ViewBinding(SearchCityActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCityActivity_ViewBinding(final SearchCityActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    target.cityList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'cityList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.cityList = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
