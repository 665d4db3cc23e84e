/*
 * Connects a SubjectTwoFragment to its inflated layout. The constructor looks up each required
 * view in source, stores it in the matching fragment field, and gives six of them a debouncing
 * click listener that forwards to onViewClicked. Each view given a listener is also kept in this
 * object's own fields so unbind can detach it later. unbind reverses the constructor by nulling
 * the fragment fields and listeners, and the target field doubles as a flag, so the object
 * supports one constructor call followed by at most one unbind.
 */
package com.melnonix.malucoach.fragment.curriculum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

/**
 * 课程模块
 */

public class SubjectTwoFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here marks the bindings as already
     * cleared.
     */
    private SubjectTwoFragment target;

    /**
     * Views that hold listeners, kept only so unbind can remove them; the last three have no
     * matching field on the fragment.
     */
    private View tvLastWeekView;
    private View tvNextWeekView;
    private View tvReleaseView;
    private View llDurationView;
    private View llTrainDaysView;
    private View tvStudentTianjiaView;

    /**
     * Every lookup is required: a missing id or a view of the wrong type makes ButterKnife throw
     * an IllegalStateException whose message includes the quoted description, so the layout must
     * contain all of these ids.
     */
    public SubjectTwoFragment_ViewBinding(final SubjectTwoFragment target, View source) {
        this.target = target;

        target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        target.tv_date_1 = Utils.findRequiredViewAsType(source, R.id.tv_date_1, "field 'tv_date_1'", TextView.class);
        target.tv_date_2 = Utils.findRequiredViewAsType(source, R.id.tv_date_2, "field 'tv_date_2'", TextView.class);
        target.tv_date_3 = Utils.findRequiredViewAsType(source, R.id.tv_date_3, "field 'tv_date_3'", TextView.class);
        target.tv_date_4 = Utils.findRequiredViewAsType(source, R.id.tv_date_4, "field 'tv_date_4'", TextView.class);
        target.tv_date_5 = Utils.findRequiredViewAsType(source, R.id.tv_date_5, "field 'tv_date_5'", TextView.class);
        target.tv_date_6 = Utils.findRequiredViewAsType(source, R.id.tv_date_6, "field 'tv_date_6'", TextView.class);
        target.tv_date_7 = Utils.findRequiredViewAsType(source, R.id.tv_date_7, "field 'tv_date_7'", TextView.class);
        target.iv_last_week = Utils.findRequiredViewAsType(source, R.id.iv_last_week, "field 'iv_last_week'", ImageView.class);

        View view;
        // Looked up once and then cast, so the same instance becomes the fragment field and also
        // receives the listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_last_week, "field 'tv_last_week' and method 'onViewClicked'");
        // 上一周
        target.tv_last_week = Utils.castView(view, R.id.tv_last_week, "field 'tv_last_week'", TextView.class);
        tvLastWeekView = view;
        // DebouncingOnClickListener drops further clicks until its re-enable runnable has run on
        // the main thread, so a rapid double tap produces one onViewClicked call; the six
        // listeners share that guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                // All six views forward to the same onViewClicked, so the clicked view passed here
                // is the only clue to which control fired.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_week, "field 'tv_next_week' and method 'onViewClicked'");
        // 下一周
        target.tv_next_week = Utils.castView(view, R.id.tv_next_week, "field 'tv_next_week'", TextView.class);
        tvNextWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });


        target.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);


        target.tv_train_days = Utils.findRequiredViewAsType(source, R.id.tv_train_days, "field 'tv_train_days'", TextView.class);
        target.recycler_time = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recycler_time'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_release, "field 'tv_release' and method 'onViewClicked'");
        target.tv_release = Utils.castView(view, R.id.tv_release, "field 'tv_release'", TextView.class);
        tvReleaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // Bound only for its click; the fragment gets no field for this container, and the same
        // holds for ll_train_days and tv_student_tianjia below.
        view = Utils.findRequiredView(source, R.id.ll_duration, "method 'onViewClicked'");
        llDurationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_train_days, "method 'onViewClicked'");
        llTrainDaysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_student_tianjia, "method 'onViewClicked'");
        tvStudentTianjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });


    }

    /**
     * A second call throws, because target is already null by then.
     */
    @Override
    public void unbind()
    {
        SubjectTwoFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so any later unbind call trips the check above.
        this.target = null;

        // Dropping the fragment's references to its views lets the old view hierarchy be collected
        // while the fragment object lives on.
        target.tv_duration = null;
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

        target.tv_train_days = null;
        target.recycler_time = null;
        target.tv_release = null;

        // Each listener captures target, so removing it stops the views from keeping the fragment
        // reachable; the held view is then dropped too.
        tvLastWeekView.setOnClickListener(null);
        tvLastWeekView = null;
        tvNextWeekView.setOnClickListener(null);
        tvNextWeekView = null;
        tvReleaseView.setOnClickListener(null);
        tvReleaseView = null;
        llDurationView.setOnClickListener(null);
        llDurationView = null;
        llTrainDaysView.setOnClickListener(null);
        llTrainDaysView = null;
        tvStudentTianjiaView.setOnClickListener(null);
        tvStudentTianjiaView = null;
    }
}
