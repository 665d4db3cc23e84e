/*
 * Connects an InviteStudentsDisplayActivity to its layout: 25 view fields are looked up by id,
 * cast and stored on the activity. Eleven of those views also get debounced click listeners: the
 * seven tv_date_N views and the four group headers. All eleven forward to the same
 * onViewClicked(View), so the activity separates them by view id. The views come in four parallel
 * groups, each with a clickable header TextView, a LinearLayout and two RecyclerViews suffixed _l
 * and _r. unbind() releases every field and listener and may be called once.
 */
package com.melnonix.malucoach.home.curriculum;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class InviteStudentsDisplayActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; set to null by unbind() so a repeated unbind() is rejected.
     */
    private InviteStudentsDisplayActivity target;

    /**
     * One field per clickable view, eleven in all, held so unbind() can remove each listener
     * independently of the activity's own fields.
     */
    private View tvDate1ClickTarget;

    private View tvDate2ClickTarget;

    private View tvDate3ClickTarget;

    private View tvDate4ClickTarget;

    private View tvDate5ClickTarget;

    private View tvDate6ClickTarget;

    private View tvDate7ClickTarget;

    private View tvZaochenClickTarget;

    private View tvShangwuClickTarget;

    private View tvXiawuClickTarget;

    private View tvWanshangClickTarget;

    public InviteStudentsDisplayActivity_ViewBinding (InviteStudentsDisplayActivity target) {
        // Uses the window's decor view as the search root, so the activity must have set its
        // content view before this constructor runs.
        this (target, target.getWindow ().getDecorView ());
    }

    public InviteStudentsDisplayActivity_ViewBinding (final InviteStudentsDisplayActivity target, View source) {
        this.target = target;

        View view;
        // Lookups run in order and the first missing id or wrong type throws. Fields assigned
        // before that point stay set on the activity, and no later view gets bound.
        target.tv_date = Utils.findRequiredViewAsType (source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_month = Utils.findRequiredViewAsType (source, R.id.tv_month, "field 'tv_month'", TextView.class);
        // Each of tv_date_1 to tv_date_7 is fetched as a plain View first, because the same
        // reference is needed both for the typed field and for attaching the listener.
        view = Utils.findRequiredView (source, R.id.tv_date_1, "field 'tv_date_1' and method 'onViewClicked'");
        target.tv_date_1 = Utils.castView (view, R.id.tv_date_1, "field 'tv_date_1'", TextView.class);
        tvDate1ClickTarget = view;
        // Every listener forwards the clicked view unchanged. With the debouncing base class, only
        // the first of several rapid clicks is delivered.
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        view = Utils.findRequiredView (source, R.id.tv_date_2, "field 'tv_date_2' and method 'onViewClicked'");
        target.tv_date_2 = Utils.castView (view, R.id.tv_date_2, "field 'tv_date_2'", TextView.class);
        tvDate2ClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        view = Utils.findRequiredView (source, R.id.tv_date_3, "field 'tv_date_3' and method 'onViewClicked'");
        target.tv_date_3 = Utils.castView (view, R.id.tv_date_3, "field 'tv_date_3'", TextView.class);
        tvDate3ClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        view = Utils.findRequiredView (source, R.id.tv_date_4, "field 'tv_date_4' and method 'onViewClicked'");
        target.tv_date_4 = Utils.castView (view, R.id.tv_date_4, "field 'tv_date_4'", TextView.class);
        tvDate4ClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        view = Utils.findRequiredView (source, R.id.tv_date_5, "field 'tv_date_5' and method 'onViewClicked'");
        target.tv_date_5 = Utils.castView (view, R.id.tv_date_5, "field 'tv_date_5'", TextView.class);
        tvDate5ClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        view = Utils.findRequiredView (source, R.id.tv_date_6, "field 'tv_date_6' and method 'onViewClicked'");
        target.tv_date_6 = Utils.castView (view, R.id.tv_date_6, "field 'tv_date_6'", TextView.class);
        tvDate6ClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        view = Utils.findRequiredView (source, R.id.tv_date_7, "field 'tv_date_7' and method 'onViewClicked'");
        target.tv_date_7 = Utils.castView (view, R.id.tv_date_7, "field 'tv_date_7'", TextView.class);
        tvDate7ClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        // The four header groups follow one pattern: the header TextView is clickable, and its
        // LinearLayout and two RecyclerViews are bound right after it without listeners.
        view = Utils.findRequiredView (source, R.id.tv_zaochen, "field 'tv_zaochen' and method 'onViewClicked'");
        target.tv_zaochen = Utils.castView (view, R.id.tv_zaochen, "field 'tv_zaochen'", TextView.class);
        tvZaochenClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        // Container and lists of the tv_zaochen group; they carry no listeners of their own.
        target.ll_zaochen = Utils.findRequiredViewAsType (source, R.id.ll_zaochen, "field 'll_zaochen'", LinearLayout.class);
        target.recycler_zaochen_l = Utils.findRequiredViewAsType (source, R.id.recycler_zaochen_l, "field 'recycler_zaochen_l'", RecyclerView.class);
        target.recycler_zaochen_r = Utils.findRequiredViewAsType (source, R.id.recycler_zaochen_r, "field 'recycler_zaochen_r'", RecyclerView.class);
        // The second group repeats the tv_zaochen pattern with the shangwu ids.
        view = Utils.findRequiredView (source, R.id.tv_shangwu, "field 'tv_shangwu' and method 'onViewClicked'");
        target.tv_shangwu = Utils.castView (view, R.id.tv_shangwu, "field 'tv_shangwu'", TextView.class);
        tvShangwuClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        target.ll_shangwu = Utils.findRequiredViewAsType (source, R.id.ll_shangwu, "field 'll_shangwu'", LinearLayout.class);
        target.recycler_shangwu_l = Utils.findRequiredViewAsType (source, R.id.recycler_shangwu_l, "field 'recycler_shangwu_l'", RecyclerView.class);
        target.recycler_shangwu_r = Utils.findRequiredViewAsType (source, R.id.recycler_shangwu_r, "field 'recycler_shangwu_r'", RecyclerView.class);
        // The third group repeats it with the xiawu ids.
        view = Utils.findRequiredView (source, R.id.tv_xiawu, "field 'tv_xiawu' and method 'onViewClicked'");
        target.tv_xiawu = Utils.castView (view, R.id.tv_xiawu, "field 'tv_xiawu'", TextView.class);
        tvXiawuClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        target.ll_xiawu = Utils.findRequiredViewAsType (source, R.id.ll_xiawu, "field 'll_xiawu'", LinearLayout.class);
        target.recycler_xiawu_l = Utils.findRequiredViewAsType (source, R.id.recycler_xiawu_l, "field 'recycler_xiawu_l'", RecyclerView.class);
        target.recycler_xiawu_r = Utils.findRequiredViewAsType (source, R.id.recycler_xiawu_r, "field 'recycler_xiawu_r'", RecyclerView.class);
        // The last group repeats it with the wanshang ids; its header is the eleventh and final
        // click target.
        view = Utils.findRequiredView (source, R.id.tv_wanshang, "field 'tv_wanshang' and method 'onViewClicked'");
        target.tv_wanshang = Utils.castView (view, R.id.tv_wanshang, "field 'tv_wanshang'", TextView.class);
        tvWanshangClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        // These three views close the constructor; once they are bound, all 25 activity fields are
        // set.
        target.ll_wanshang = Utils.findRequiredViewAsType (source, R.id.ll_wanshang, "field 'll_wanshang'", LinearLayout.class);
        target.recycler_wanshang_l = Utils.findRequiredViewAsType (source, R.id.recycler_wanshang_l, "field 'recycler_wanshang_l'", RecyclerView.class);
        target.recycler_wanshang_r = Utils.findRequiredViewAsType (source, R.id.recycler_wanshang_r, "field 'recycler_wanshang_r'", RecyclerView.class);
    }

    @Override
    public void unbind () {
        // The local copy lets the field be cleared first, so a second unbind() throws
        // IllegalStateException instead of nulling fields again.
        InviteStudentsDisplayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException ("Bindings already cleared.");
        }
        this.target = null;

        // Clears the same 25 fields the constructor set, releasing the activity's references to
        // the view hierarchy.
        target.tv_date = null;
        target.tv_month = null;
        target.tv_date_1 = null;
        target.tv_date_2 = null;
        target.tv_date_3 = null;
        target.tv_date_4 = null;
        target.tv_date_5 = null;
        target.tv_date_6 = null;
        target.tv_date_7 = null;
        target.tv_zaochen = null;
        target.ll_zaochen = null;
        target.recycler_zaochen_l = null;
        target.recycler_zaochen_r = null;
        target.tv_shangwu = null;
        target.ll_shangwu = null;
        target.recycler_shangwu_l = null;
        target.recycler_shangwu_r = null;
        target.tv_xiawu = null;
        target.ll_xiawu = null;
        target.recycler_xiawu_l = null;
        target.recycler_xiawu_r = null;
        target.tv_wanshang = null;
        target.ll_wanshang = null;
        target.recycler_wanshang_l = null;
        target.recycler_wanshang_r = null;

        // The listeners are anonymous classes holding the activity, so each of the eleven is
        // detached before its saved view reference is dropped.
        tvDate1ClickTarget.setOnClickListener (null);
        tvDate1ClickTarget = null;
        tvDate2ClickTarget.setOnClickListener (null);
        tvDate2ClickTarget = null;
        tvDate3ClickTarget.setOnClickListener (null);
        tvDate3ClickTarget = null;
        tvDate4ClickTarget.setOnClickListener (null);
        tvDate4ClickTarget = null;
        tvDate5ClickTarget.setOnClickListener (null);
        tvDate5ClickTarget = null;
        tvDate6ClickTarget.setOnClickListener (null);
        tvDate6ClickTarget = null;
        tvDate7ClickTarget.setOnClickListener (null);
        tvDate7ClickTarget = null;
        tvZaochenClickTarget.setOnClickListener (null);
        tvZaochenClickTarget = null;
        tvShangwuClickTarget.setOnClickListener (null);
        tvShangwuClickTarget = null;
        tvXiawuClickTarget.setOnClickListener (null);
        tvXiawuClickTarget = null;
        tvWanshangClickTarget.setOnClickListener (null);
        tvWanshangClickTarget = null;
    }
}
