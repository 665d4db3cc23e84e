/*
 * Connects the fragment's annotated fields to views found in the inflated layout and sends clicks
 * on the subject, month and pass labels to onViewClicked. The three clickable views are kept in
 * fields so that unbind can remove their listeners. unbind clears the fragment's bound fields and
 * those listeners, and it may run only once per binding.
 */
package com.melnonix.malucoach.home.examination.resultslist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResultsListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ResultsListFragment target;

  private View textSelectSubjectsView;
  private View textSelectTimeView;
  private View textPassedView;

  /**
   * findRequiredView and findRequiredViewAsType fail when the layout lacks an id, so the layout
   * must contain all eight views.
   */
  public ResultsListFragment_ViewBinding(final ResultsListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_select_subjects, "field 'textSelectSubjects' and method 'onViewClicked'");
    target.textSelectSubjects = Utils.castView(view, R.id.text_select_subjects, "field 'textSelectSubjects'", TextView.class);
    textSelectSubjectsView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so one tap opens at most one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select_time, "field 'textSelectTime' and method 'onViewClicked'");
    target.textSelectTime = Utils.castView(view, R.id.text_select_time, "field 'textSelectTime'", TextView.class);
    textSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_passed, "field 'textPassed' and method 'onViewClicked'");
    target.textPassed = Utils.castView(view, R.id.text_passed, "field 'textPassed'", TextView.class);
    textPassedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.tvZrs = Utils.findRequiredViewAsType(source, R.id.tv_zrs, "field 'tvZrs'", TextView.class);
    target.tvTgrs = Utils.findRequiredViewAsType(source, R.id.tv_tgrs, "field 'tvTgrs'", TextView.class);
    target.tvWtgrs = Utils.findRequiredViewAsType(source, R.id.tv_wtgrs, "field 'tvWtgrs'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResultsListFragment target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSelectSubjects = null;
    target.textSelectTime = null;
    target.textPassed = null;
    target.recyclerList = null;
    target.tvZrs = null;
    target.tvTgrs = null;
    target.tvWtgrs = null;
    target.smartRefresh = null;

    // Removing the listeners drops their references to the fragment along with the view
    // references.
    textSelectSubjectsView.setOnClickListener(null);
    textSelectSubjectsView = null;
    textSelectTimeView.setOnClickListener(null);
    textSelectTimeView = null;
    textPassedView.setOnClickListener(null);
    textPassedView = null;
  }
}
