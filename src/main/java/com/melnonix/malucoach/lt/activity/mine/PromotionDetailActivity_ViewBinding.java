/*
 * Looks up four of the activity's views into its fields and routes back to onClick when
 * constructed, then reverses both in unbind. The one-argument form searches the window's decor
 * view, so the content view must already be set. unbind throws on a second call because it clears
 * target first. Its nulling of refreshLayout is what the activity's null checks guard against.
 */
package com.melnonix.malucoach.lt.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds PromotionDetailActivity's views and sends the click of back to target.onClick.
 */
public class PromotionDetailActivity_ViewBinding implements Unbinder {
  private PromotionDetailActivity target;

  private View ivBackView;

  @UiThread
  public PromotionDetailActivity_ViewBinding(PromotionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionDetailActivity_ViewBinding(final PromotionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fails at bind time if refresh_layout is missing or is not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvPromotion = Utils.findRequiredViewAsType(source, R.id.rv_promotion, "field 'rvPromotion'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing listener ignores a click that comes before the previous one has been
      // handled.
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refreshLayout = null;
    target.rvPromotion = null;
    target.llNoData = null;

    // Removing the listener drops its hold on the activity, and nulling the field lets the view
    // go.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
