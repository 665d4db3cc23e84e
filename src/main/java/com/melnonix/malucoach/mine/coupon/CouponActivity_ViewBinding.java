/*
 * Binds CouponActivity's three view fields from a root view and sends clicks on text_right2 to
 * onViewClicked. unbind undoes both, and a second unbind call throws.
 */
package com.melnonix.malucoach.mine.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's field has already been
   * cleared.
   */
  private View textRightView;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the activity window's decor view as the root that is searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description string names
    // both for the failure message if the id is missing.
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'text_right' and method 'onViewClicked'");
    target.text_right = Utils.castView(view, R.id.text_right2, "field 'text_right'", TextView.class);
    textRightView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing one on
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Required lookups fail when the layout lacks the id or the view is of another type.
    target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // Reading the target and nulling it before clearing fields makes a second unbind call throw
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_right = null;
    target.recyclerRoad = null;
    target.refreshLayout = null;

    // Detaching the listener drops its reference to the target along with the stored view.
    textRightView.setOnClickListener(null);
    textRightView = null;
  }
}
