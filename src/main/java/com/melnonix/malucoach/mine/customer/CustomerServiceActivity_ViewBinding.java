/*
 * Binds the customer-service screen's two labels and two tappable rows to
 * CustomerServiceActivity's fields, and sends taps on both rows to its onViewClicked, which tells
 * them apart by view id. The row views are kept in fields so unbind can remove their listeners and
 * release the target.
 */
package com.melnonix.malucoach.mine.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  /**
   * Kept so unbind can detach this row's click listener; relOnlineConsultationView does the same
   * for the other row.
   */
  private View relHotlineView;

  private View relOnlineConsultationView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.textHotline = Utils.findRequiredViewAsType(source, R.id.text_hotline, "field 'textHotline'", TextView.class);
    // findRequiredView throws when the id is missing, naming both the field and the method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.rel_hotline, "field 'relHotline' and method 'onViewClicked'");
    target.relHotline = Utils.castView(view, R.id.rel_hotline, "field 'relHotline'", RelativeLayout.class);
    relHotlineView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textOnlineConsultation = Utils.findRequiredViewAsType(source, R.id.text_online_consultation, "field 'textOnlineConsultation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_online_consultation, "field 'relOnlineConsultation' and method 'onViewClicked'");
    target.relOnlineConsultation = Utils.castView(view, R.id.rel_online_consultation, "field 'relOnlineConsultation'", RelativeLayout.class);
    relOnlineConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHotline = null;
    target.relHotline = null;
    target.textOnlineConsultation = null;
    target.relOnlineConsultation = null;

    // Listeners are removed so the row views no longer hold the released activity.
    relHotlineView.setOnClickListener(null);
    relHotlineView = null;
    relOnlineConsultationView.setOnClickListener(null);
    relOnlineConsultationView = null;
  }
}
