/*
 * Binds GroupInfoActivity's views and click handlers. The constructor looks up each view under a
 * root view, stores it in the activity's fields, and routes five clickable views to onViewClicked
 * through debouncing listeners. unbind() reverses this by clearing the fields and listeners, and
 * it may run only once.
 */
package com.melnonix.malucoach.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class GroupInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private GroupInfoActivity target;

    /**
     * Clickable views are kept here so unbind can detach their listeners. The ll_group_name,
     * ll_my_name and ll_del_exit rows exist only here, with no activity field.
     */
    private View view7f0901d5;
    private View view7f090741;
    private View view7f09029d;
    private View view7f0902a7;
    private View view7f090293;

    public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
        // Uses the window's decor view as the root, so the layout must already be inflated when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The description string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.image_return, "field 'imageReturn' and method 'onViewClicked'");
        target.imageReturn = Utils.castView(view, R.id.image_return, "field 'imageReturn'", ImageView.class);
        view7f0901d5 = view;
        // The debouncing listener drops rapid repeat taps. All five listeners call the same
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_all, "field 'tvLookAll' and method 'onViewClicked'");
        target.tvLookAll = Utils.castView(view, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
        view7f090741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
        // This row is bound only for clicks and gets no field in the activity.
        view = Utils.findRequiredView(source, R.id.ll_group_name, "method 'onViewClicked'");
        view7f09029d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_name, "method 'onViewClicked'");
        view7f0902a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_del_exit, "method 'onViewClicked'");
        view7f090293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupInfoActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageReturn = null;
        target.textInfo = null;
        target.rv = null;
        target.tvLookAll = null;
        target.tvGroupName = null;
        target.tvMyName = null;

        // Removing the listeners stops the views from holding references back to the activity.
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
        view7f090741.setOnClickListener(null);
        view7f090741 = null;
        view7f09029d.setOnClickListener(null);
        view7f09029d = null;
        view7f0902a7.setOnClickListener(null);
        view7f0902a7 = null;
        view7f090293.setOnClickListener(null);
        view7f090293 = null;
    }
}
