/*
 * Connects PracticeFragment's fields to views in its inflated layout, and sends clicks on the
 * subject and exam place views to onViewClicked through ButterKnife's debouncing listener. The two
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears the
 * fragment's view fields and works once; a second call throws IllegalStateException.
 */
package com.melnonix.malucoach.home.examination_room.practice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class PracticeFragment_ViewBinding implements Unbinder {
  private PracticeFragment target;

  private View textSelectSubjectsView;

  private View textSelectTimeView;

  @UiThread
  public PracticeFragment_ViewBinding(final PracticeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.text_select_subjects, "field 'textSelectSubjects' and method 'onViewClicked'");
    target.textSelectSubjects = Utils.castView(view, R.id.text_select_subjects, "field 'textSelectSubjects'", TextView.class);
    textSelectSubjectsView = view;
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
    // The list view takes no click handler, so only its field is set and no reference is kept
    // here.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSelectSubjects = null;
    target.textSelectTime = null;
    target.recyclerList = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // fragment through their listeners.
    textSelectSubjectsView.setOnClickListener(null);
    textSelectSubjectsView = null;
    textSelectTimeView.setOnClickListener(null);
    textSelectTimeView = null;
  }
}
