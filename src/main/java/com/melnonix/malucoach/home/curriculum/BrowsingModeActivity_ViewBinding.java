/*
 * Connects a BrowsingModeActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it to the field's widget type and stores it on the activity. It also
 * attaches debounced click listeners to four of those views, and all four forward to the
 * activity's single onViewClicked(View), which must tell them apart by id. unbind() reverses both
 * steps, and may be called only once per binding.
 */
package com.melnonix.malucoach.home.curriculum;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

/**
 * 课程管理-浏览模式
 *
 */
public class BrowsingModeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets this to null, which is how a second unbind() call is
     * detected.
     */
    private BrowsingModeActivity target;

    /**
     * Clickable views are kept here as well as on the activity, so unbind() can still detach their
     * listeners after it has nulled the activity's fields.
     */
    private View textRight2ClickTarget;

    private View tvLastWeekClickTarget;

    private View tvNextWeekClickTarget;

    private View tvEditClickTarget;

    public BrowsingModeActivity_ViewBinding (BrowsingModeActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set; otherwise the first lookup below throws instead of yielding null.
        this (target, target.getWindow ().getDecorView ());
    }

    public BrowsingModeActivity_ViewBinding (final BrowsingModeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting the description string, when the
        // id is absent. castView throws when the view is not a TextView, so a layout mismatch
        // fails here at bind time.
        view = Utils.findRequiredView (source, R.id.text_right2, "field 'text_right2' and method 'onViewClicked'");
        target.text_right2 = Utils.castView (view, R.id.text_right2, "field 'text_right2'", TextView.class);
        textRight2ClickTarget = view;
        // The debouncing listener drops a click that arrives before an earlier one is released, so
        // a fast double tap reaches onViewClicked once; p0 is the clicked view.
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        // Views without click handling are found and cast in one call, with the same exceptions
        // for a missing id or a wrong type.
        target.tv_subject = Utils.findRequiredViewAsType (source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
        target.iv_subject = Utils.findRequiredViewAsType (source, R.id.iv_subject, "field 'iv_subject'", ImageView.class);
        target.iv_subject2 = Utils.findRequiredViewAsType (source, R.id.iv_subject2, "field 'iv_subject2'", ImageView.class);
        target.tv_date = Utils.findRequiredViewAsType (source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_month = Utils.findRequiredViewAsType (source, R.id.tv_month, "field 'tv_month'", TextView.class);
        target.tv_date_1 = Utils.findRequiredViewAsType (source, R.id.tv_date_1, "field 'tv_date_1'", TextView.class);
        target.tv_date_2 = Utils.findRequiredViewAsType (source, R.id.tv_date_2, "field 'tv_date_2'", TextView.class);
        target.tv_date_3 = Utils.findRequiredViewAsType (source, R.id.tv_date_3, "field 'tv_date_3'", TextView.class);
        target.tv_date_4 = Utils.findRequiredViewAsType (source, R.id.tv_date_4, "field 'tv_date_4'", TextView.class);
        target.tv_date_5 = Utils.findRequiredViewAsType (source, R.id.tv_date_5, "field 'tv_date_5'", TextView.class);
        target.tv_date_6 = Utils.findRequiredViewAsType (source, R.id.tv_date_6, "field 'tv_date_6'", TextView.class);
        target.tv_date_7 = Utils.findRequiredViewAsType (source, R.id.tv_date_7, "field 'tv_date_7'", TextView.class);
        target.iv_last_week = Utils.findRequiredViewAsType (source, R.id.iv_last_week, "field 'iv_last_week'", ImageView.class);
        view = Utils.findRequiredView (source, R.id.tv_last_week, "field 'tv_last_week' and method 'onViewClicked'");
        target.tv_last_week = Utils.castView (view, R.id.tv_last_week, "field 'tv_last_week'", TextView.class);
        tvLastWeekClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        view = Utils.findRequiredView (source, R.id.tv_next_week, "field 'tv_next_week' and method 'onViewClicked'");
        target.tv_next_week = Utils.castView (view, R.id.tv_next_week, "field 'tv_next_week'", TextView.class);
        tvNextWeekClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        target.recyclerRoad = Utils.findRequiredViewAsType (source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
        target.etEdit = Utils.findRequiredViewAsType (source, R.id.et_edit, "field 'etEdit'", EditText.class);
        view = Utils.findRequiredView (source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView (view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
    }

    @Override
    public void unbind () {
        // The target is copied to a local and the field is cleared before the views, so any later
        // call reaches the exception below.
        BrowsingModeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException ("Bindings already cleared.");
        }
        this.target = null;

        // After this, any activity code touching these fields gets null.
        target.text_right2 = null;
        target.tv_subject = null;
        target.iv_subject = null;
        target.iv_subject2 = null;
        target.tv_date = null;
        target.tv_month = null;
        target.tv_date_1 = null;
        target.tv_date_2 = null;
        target.tv_date_3 = null;
        target.tv_date_4 = null;
        target.tv_date_5 = null;
        target.tv_date_6 = null;
        target.tv_date_7 = null;
        target.iv_last_week = null;
        target.tv_last_week = null;
        target.tv_next_week = null;
        target.recyclerRoad = null;
        target.etEdit = null;
        target.tvEdit = null;

        // Each anonymous listener captures the activity, so leaving them set would keep it
        // reachable from the views.
        textRight2ClickTarget.setOnClickListener (null);
        textRight2ClickTarget = null;
        tvLastWeekClickTarget.setOnClickListener (null);
        tvLastWeekClickTarget = null;
        tvNextWeekClickTarget.setOnClickListener (null);
        tvNextWeekClickTarget = null;
        tvEditClickTarget.setOnClickListener (null);
        tvEditClickTarget = null;
    }
}
