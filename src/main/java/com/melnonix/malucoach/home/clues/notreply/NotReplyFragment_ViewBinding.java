/*
 * Assigns NotReplyFragment's four view fields from the root view and attaches a click listener to
 * each of the three selector TextViews, all calling onViewClicked with the tapped view. Each
 * clicked view is also kept in its own field so unbind can detach its listener after the
 * fragment's fields are nulled; a second unbind throws.
 */
package com.melnonix.malucoach.home.clues.notreply;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class NotReplyFragment_ViewBinding implements Unbinder {
  private NotReplyFragment target;

  private View textSelectSubjectsView;

  private View textSelectTimeView;

  private View textPassedView;

  public NotReplyFragment_ViewBinding(final NotReplyFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup; each found view is cast into its fragment field and
    // kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.text_select_subjects, "field 'textSelectSubjects' and method 'onViewClicked'");
    target.textSelectSubjects = Utils.castView(view, R.id.text_select_subjects, "field 'textSelectSubjects'", TextView.class);
    textSelectSubjectsView = view;
    // Passes the tapped view p0 through so onViewClicked can switch on its id; the debouncing base
    // ignores repeat taps until the main thread re-enables clicks.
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
    view = Utils.findRequiredView(source, R.id.text_passed, "field 'textPassed' and method 'onViewClicked'");
    target.textPassed = Utils.castView(view, R.id.text_passed, "field 'textPassed'", TextView.class);
    textPassedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws at bind time if recycler_list is absent or is not a RecyclerView.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotReplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSelectSubjects = null;
    target.textSelectTime = null;
    target.textPassed = null;
    target.recyclerList = null;

    // Detaching each listener drops its captured reference to the fragment.
    textSelectSubjectsView.setOnClickListener(null);
    textSelectSubjectsView = null;
    textSelectTimeView.setOnClickListener(null);
    textSelectTimeView = null;
    textPassedView.setOnClickListener(null);
    textPassedView = null;
  }
}
