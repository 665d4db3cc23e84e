/*
 * Binds CollegeActivity's layout views to its fields. The four shortcut labels are wired to
 * onViewClicked through debouncing click listeners. Each clickable view is also kept in its own
 * field so unbind can remove its listener, while the other views are only looked up and cast.
 * unbind clears the fields and listeners and throws if called twice.
 */
package com.melnonix.malucoach.home.college;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melnonix.malucoach.R;

public class CollegeActivity_ViewBinding implements Unbinder {
    private CollegeActivity target;

    /**
     * These references let unbind detach the listeners even after the activity fields are nulled.
     */
    private View productCenterView;
    private View roadPracticeView;
    private View operationGuideView;
    private View famousCarView;

    public CollegeActivity_ViewBinding(CollegeActivity target) {
        // The decor view is the search root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CollegeActivity_ViewBinding(CollegeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the text names both the field and the
        // click method in that failure. castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.text_product_center, "field 'textProductCenter' and method 'onViewClicked'");
        target.textProductCenter = Utils.castView(view, R.id.text_product_center, "field 'textProductCenter'", TextView.class);
        productCenterView = view;
        // A debouncing listener suppresses repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Each label passes the clicked view, so the switch on its id in onViewClicked
                // picks the action.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_road_practice, "field 'textRoadPractice' and method 'onViewClicked'");
        target.textRoadPractice = Utils.castView(view, R.id.text_road_practice, "field 'textRoadPractice'", TextView.class);
        roadPracticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_operation_guide, "field 'textOperationGuide' and method 'onViewClicked'");
        target.textOperationGuide = Utils.castView(view, R.id.text_operation_guide, "field 'textOperationGuide'", TextView.class);
        operationGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_famous_car, "field 'textFamousCar' and method 'onViewClicked'");
        target.textFamousCar = Utils.castView(view, R.id.text_famous_car, "field 'textFamousCar'", TextView.class);
        famousCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views get no listeners and only need the type check.
        target.linearArea = Utils.findRequiredViewAsType(source, R.id.linear_area, "field 'linearArea'", LinearLayout.class);
        target.textHomeVideo = Utils.findRequiredViewAsType(source, R.id.text_home_video, "field 'textHomeVideo'", TextView.class);
        target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
        target.recyclerClass = Utils.findRequiredViewAsType(source, R.id.recycler_class, "field 'recyclerClass'", RecyclerView.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabLayout.class);
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Taking a local copy first lets the fields be cleared after the target is reset. A second
        // call throws.
        CollegeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textProductCenter = null;
        target.textRoadPractice = null;
        target.textOperationGuide = null;
        target.textFamousCar = null;
        target.linearArea = null;
        target.textHomeVideo = null;
        target.relTitle = null;
        target.recyclerClass = null;
        target.tabView = null;
        target.recyclerList = null;

        // Detaching the listeners stops the views from calling back into the activity after
        // unbinding.
        productCenterView.setOnClickListener(null);
        productCenterView = null;
        roadPracticeView.setOnClickListener(null);
        roadPracticeView = null;
        operationGuideView.setOnClickListener(null);
        operationGuideView = null;
        famousCarView.setOnClickListener(null);
        famousCarView = null;
    }
}
