/*
 * Connects a TotalNumberFragment to its inflated layout. The constructor looks up each view by id,
 * casts it, stores it in the fragment's fields and attaches click handlers to the three linear
 * rows. All three handlers forward to the fragment's single onViewClicked method. unbind reverses
 * this by clearing the fragment's fields and detaching the listeners, so each bound view hierarchy
 * gets exactly one unbind.
 */
package com.melnonix.malucoach.home.student.totalnumber;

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

public class TotalNumberFragment_ViewBinding implements Unbinder {
  private TotalNumberFragment target;

  /**
   * Kept apart from the fragment's linearTotal field so that unbind can still detach the click
   * listener after that field has been nulled.
   */
  private View viewLinearTotal;

  private View viewLinearTwo;

  private View viewLinearThree;

  @UiThread
  public TotalNumberFragment_ViewBinding(final TotalNumberFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing from source, so the layout must contain every id used here.
    target.textStudentsTotalNumber = Utils.findRequiredViewAsType(source, R.id.text_students_total_number, "field 'textStudentsTotalNumber'", TextView.class);
    target.textDeterminedNumber = Utils.findRequiredViewAsType(source, R.id.text_determined_number, "field 'textDeterminedNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_total, "field 'linearTotal' and method 'onViewClicked'");
    // castView checks that the view already found is a LinearLayout; the plain view is kept
    // separately for listener management.
    target.linearTotal = Utils.castView(view, R.id.linear_total, "field 'linearTotal'", LinearLayout.class);
    viewLinearTotal = view;
    // The debouncing listener drops clicks that arrive in quick succession. All three rows call
    // the same onViewClicked, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textSubjectsTwo = Utils.findRequiredViewAsType(source, R.id.text_subjects_two, "field 'textSubjectsTwo'", TextView.class);
    target.textTotalNumberTwo = Utils.findRequiredViewAsType(source, R.id.text_total_number_two, "field 'textTotalNumberTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_two, "field 'linearTwo' and method 'onViewClicked'");
    target.linearTwo = Utils.castView(view, R.id.linear_two, "field 'linearTwo'", LinearLayout.class);
    viewLinearTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textSubjectsThree = Utils.findRequiredViewAsType(source, R.id.text_subjects_three, "field 'textSubjectsThree'", TextView.class);
    target.textTotalNumberThree = Utils.findRequiredViewAsType(source, R.id.text_total_number_three, "field 'textTotalNumberThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_three, "field 'linearThree' and method 'onViewClicked'");
    target.linearThree = Utils.castView(view, R.id.linear_three, "field 'linearThree'", LinearLayout.class);
    viewLinearThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalNumberFragment target = this.target;
    // A second unbind fails fast here instead of touching the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStudentsTotalNumber = null;
    target.textDeterminedNumber = null;
    target.linearTotal = null;
    target.textSubjectsTwo = null;
    target.textTotalNumberTwo = null;
    target.linearTwo = null;
    target.textSubjectsThree = null;
    target.textTotalNumberThree = null;
    target.linearThree = null;
    target.refreshLayout = null;
    target.recyclerList = null;

    // Listener removal uses the views kept in this object, because the fragment's own fields were
    // cleared just above.
    viewLinearTotal.setOnClickListener(null);
    viewLinearTotal = null;
    viewLinearTwo.setOnClickListener(null);
    viewLinearTwo = null;
    viewLinearThree.setOnClickListener(null);
    viewLinearThree = null;
  }
}
