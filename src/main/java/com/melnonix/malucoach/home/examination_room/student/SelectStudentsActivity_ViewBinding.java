/*
 * Connects the fields and the onViewClicked handler of SelectStudentsActivity to the views of a
 * layout, and undoes that link in unbind. The one-argument constructor uses the activity window's
 * decor view as the search root, and each lookup fails if a required id is absent. The three
 * clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.melnonix.malucoach.home.examination_room.student;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class SelectStudentsActivity_ViewBinding implements Unbinder {
  private SelectStudentsActivity target;

  private View viewTvStartTime;
  private View viewTvEndTime;
  private View viewTvInviteSubscribe;

  public SelectStudentsActivity_ViewBinding(SelectStudentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each click listener passes the clicked view to onViewClicked, which tells the three ids apart
   * by getId.
   */
  public SelectStudentsActivity_ViewBinding(final SelectStudentsActivity target, View source) {
    this.target = target;

    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textSelectDate = Utils.findRequiredViewAsType(source, R.id.text_select_date, "field 'textSelectDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onViewClicked'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onViewClicked'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    // The invite button has no matching field, so it is only found here and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_invite_subscribe, "method 'onViewClicked'");
    viewTvInviteSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectStudentsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDate = null;
    target.textSelectDate = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.recyclerList = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvInviteSubscribe.setOnClickListener(null);
    viewTvInviteSubscribe = null;
  }
}
