/*
 * Connects StatisticsFragment's fields and clicks to its layout views, and undoes this on unbind.
 * The constructor looks up the two text views and the chart in the source view, failing if one is
 * missing or has the wrong type, and routes clicks on both texts to onViewClicked. The clickable
 * views are kept in fields so that unbind can remove their listeners after clearing the fragment's
 * references.
 */
package com.melnonix.malucoach.home.examination.statistics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.melnonix.malucoach.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  private View view7f090650;

  private View view7f090651;

  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_select_subjects, "field 'textSelectSubjects' and method 'onViewClicked'");
    target.textSelectSubjects = Utils.castView(view, R.id.text_select_subjects, "field 'textSelectSubjects'", TextView.class);
    view7f090650 = view;
    // The debouncing listener filters out clicks that arrive in quick succession, so a double tap
    // does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select_time, "field 'textSelectTime' and method 'onViewClicked'");
    target.textSelectTime = Utils.castView(view, R.id.text_select_time, "field 'textSelectTime'", TextView.class);
    view7f090651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart1'", PieChart.class);
  }

  @Override
  public void unbind() {
    StatisticsFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSelectSubjects = null;
    target.textSelectTime = null;
    target.pieChart1 = null;

    view7f090650.setOnClickListener(null);
    view7f090650 = null;
    view7f090651.setOnClickListener(null);
    view7f090651 = null;
  }
}
