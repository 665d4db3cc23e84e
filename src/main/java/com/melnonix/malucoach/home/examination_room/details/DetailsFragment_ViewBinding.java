/*
 * Binds the fragment's two selector text views and its record list from a root view, and routes
 * clicks on both selectors to onViewClicked. On unbind it clears the fields and detaches both
 * click listeners.
 */
package com.melnonix.malucoach.home.examination_room.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class DetailsFragment_ViewBinding implements Unbinder {
  private DetailsFragment target;

  /**
   * Kept so that unbind can remove the listener set on this view; textSelectTimeView serves the
   * same purpose.
   */
  private View textSelectSubjectsView;

  private View textSelectTimeView;

  public DetailsFragment_ViewBinding(final DetailsFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing, and the cast fails if the view is not a TextView, so
    // a broken layout surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.text_select_subjects, "field 'textSelectSubjects' and method 'onViewClicked'");
    target.textSelectSubjects = Utils.castView(view, R.id.text_select_subjects, "field 'textSelectSubjects'", TextView.class);
    textSelectSubjectsView = view;
    // The debouncing listener drops clicks that come in rapid succession, so a quick double tap
    // opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select_time, "field 'textSelectTime' and method 'onViewClicked'");
    target.textSelectTime = Utils.castView(view, R.id.text_select_time, "field 'textSelectTime'", TextView.class);
    textSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailsFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSelectSubjects = null;
    target.textSelectTime = null;
    target.recyclerList = null;

    textSelectSubjectsView.setOnClickListener(null);
    textSelectSubjectsView = null;
    textSelectTimeView.setOnClickListener(null);
    textSelectTimeView = null;
  }
}
