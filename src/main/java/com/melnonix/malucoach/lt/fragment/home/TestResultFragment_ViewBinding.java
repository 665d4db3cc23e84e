/*
 * Binds TestResultFragment's views by id and routes clicks on ten of them to the fragment's
 * onClick. The constructor looks up each view in source, casts it, and stores it in the fragment's
 * field. For clickable views it also keeps the view here so unbind can detach its listener. unbind
 * works only once: it nulls the fragment's fields and this class's view references, and any
 * further call throws.
 */
package com.melnonix.malucoach.lt.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.AAChartCoreLib.AAChartCreator.AAChartView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestResultFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private TestResultFragment target;

    /**
     * Held only for views that received a click listener, so unbind can remove those listeners.
     */
    private View jzlxView;
    private View pxrqView;
    private View jsrqView;
    private View zsView;
    private View keView;
    private View ksView;
    private View ckrsView;
    private View tglView;
    private View wtgView;
    private View qbksView;

    /**
     * Must run on the UI thread. A missing id or a wrong view type throws here, so the layout has
     * to contain all fourteen views bound below.
     */
    @UiThread
    public TestResultFragment_ViewBinding(final TestResultFragment target, View source) {
        this.target = target;

        View view;
        // The description string becomes part of the exception message if the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.tv_jzlx, "field 'tvJzlx' and method 'onClick'");
        target.tvJzlx = Utils.castView(view, R.id.tv_jzlx, "field 'tvJzlx'", TextView.class);
        jzlxView = view;
        // DebouncingOnClickListener ignores further clicks until a task posted to the main thread
        // has run, so a quick double tap opens only one dialog or triggers only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pxrq, "field 'tvPxrq' and method 'onClick'");
        target.tvPxrq = Utils.castView(view, R.id.tv_pxrq, "field 'tvPxrq'", TextView.class);
        pxrqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jsrq, "field 'tvJsrq' and method 'onClick'");
        target.tvJsrq = Utils.castView(view, R.id.tv_jsrq, "field 'tvJsrq'", TextView.class);
        jsrqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zs, "field 'tvZs' and method 'onClick'");
        target.tvZs = Utils.castView(view, R.id.tv_zs, "field 'tvZs'", TextView.class);
        zsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ke, "field 'tvKe' and method 'onClick'");
        target.tvKe = Utils.castView(view, R.id.tv_ke, "field 'tvKe'", TextView.class);
        keView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ks, "field 'tvKs' and method 'onClick'");
        target.tvKs = Utils.castView(view, R.id.tv_ks, "field 'tvKs'", TextView.class);
        ksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept in this
        // class.
        target.aaChartView = Utils.findRequiredViewAsType(source, R.id.AAChartView, "field 'aaChartView'", AAChartView.class);
        view = Utils.findRequiredView(source, R.id.tv_ckrs, "field 'tvCkrs' and method 'onClick'");
        target.tvCkrs = Utils.castView(view, R.id.tv_ckrs, "field 'tvCkrs'", TextView.class);
        ckrsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tgl, "field 'tvTgl' and method 'onClick'");
        target.tvTgl = Utils.castView(view, R.id.tv_tgl, "field 'tvTgl'", TextView.class);
        tglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wtg, "field 'tvWtg' and method 'onClick'");
        target.tvWtg = Utils.castView(view, R.id.tv_wtg, "field 'tvWtg'", TextView.class);
        wtgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qbks, "field 'tvQbks' and method 'onClick'");
        target.tvQbks = Utils.castView(view, R.id.tv_qbks, "field 'tvQbks'", TextView.class);
        qbksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivChart = Utils.findRequiredViewAsType(source, R.id.iv_chart, "field 'ivChart'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy so the fragment's fields can still be cleared after this.target is nulled.
        TestResultFragment target = this.target;
        // Guards against a second unbind, which would otherwise hit the view fields already nulled
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so the fragment stops holding the destroyed view
        // hierarchy.
        target.tvJzlx = null;
        target.tvPxrq = null;
        target.tvJsrq = null;
        target.tvZs = null;
        target.tvKe = null;
        target.tvKs = null;
        target.aaChartView = null;
        target.tvCkrs = null;
        target.tvTgl = null;
        target.tvWtg = null;
        target.tvQbks = null;
        target.rvStudent = null;
        target.refreshLayout = null;
        target.ivChart = null;

        // Each anonymous listener refers to the fragment, so it is removed before the view
        // reference is dropped.
        jzlxView.setOnClickListener(null);
        jzlxView = null;
        pxrqView.setOnClickListener(null);
        pxrqView = null;
        jsrqView.setOnClickListener(null);
        jsrqView = null;
        zsView.setOnClickListener(null);
        zsView = null;
        keView.setOnClickListener(null);
        keView = null;
        ksView.setOnClickListener(null);
        ksView = null;
        ckrsView.setOnClickListener(null);
        ckrsView = null;
        tglView.setOnClickListener(null);
        tglView = null;
        wtgView.setOnClickListener(null);
        wtgView = null;
        qbksView.setOnClickListener(null);
        qbksView = null;
    }
}
