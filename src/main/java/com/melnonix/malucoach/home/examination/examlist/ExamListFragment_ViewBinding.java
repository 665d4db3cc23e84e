/*
 * Wires ExamListFragment's fields to views in the fragment's layout and removes that wiring on
 * unbind. Both filter labels get a debouncing click listener that passes the clicked view to
 * onViewClicked, which tells them apart by id. The label views are also kept here so unbind can
 * drop their listeners.
 */
package com.melnonix.malucoach.home.examination.examlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamListFragment_ViewBinding implements Unbinder {
  private ExamListFragment target;

  private View subjectsView;

  private View timeView;

  public ExamListFragment_ViewBinding(final ExamListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once when the id is missing, and castView then checks that the
    // view is a TextView before the field is set.
    view = Utils.findRequiredView(source, R.id.text_select_subjects, "field 'textSelectSubjects' and method 'onViewClicked'");
    target.textSelectSubjects = Utils.castView(view, R.id.text_select_subjects, "field 'textSelectSubjects'", TextView.class);
    subjectsView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select_time, "field 'textSelectTime' and method 'onViewClicked'");
    target.textSelectTime = Utils.castView(view, R.id.text_select_time, "field 'textSelectTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExamListFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSelectSubjects = null;
    target.textSelectTime = null;
    target.recyclerList = null;
    target.smartRefresh = null;

    // Listeners are removed so the label views no longer point back at the fragment after unbind.
    subjectsView.setOnClickListener(null);
    subjectsView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
