/*
 * Assigns NotRegisteredFragment's three view fields from the root view and routes clicks on the
 * select-date text to onViewClicked; unbind undoes both.
 */
package com.melnonix.malucoach.home.clues.notregistered;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class NotRegisteredFragment_ViewBinding implements Unbinder {
  private NotRegisteredFragment target;

  private View textSelectDateView;

  public NotRegisteredFragment_ViewBinding(final NotRegisteredFragment target, View source) {
    this.target = target;

    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    View view;
    // Looked up once and then cast, because the same view serves as both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.text_select_date, "field 'textSelectDate' and method 'onViewClicked'");
    target.textSelectDate = Utils.castView(view, R.id.text_select_date, "field 'textSelectDate'", TextView.class);
    textSelectDateView = view;
    // The debouncing listener lets one tap through and ignores others until the main thread
    // re-enables clicks, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotRegisteredFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDate = null;
    target.textSelectDate = null;
    target.recyclerList = null;

    // Detaching the listener drops its captured reference to the fragment.
    textSelectDateView.setOnClickListener(null);
    textSelectDateView = null;
  }
}
