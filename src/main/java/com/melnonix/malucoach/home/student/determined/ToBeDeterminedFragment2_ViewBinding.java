/*
 * Binds ToBeDeterminedFragment2's recycler view and refresh layout from the inflated view by id,
 * and nulls both fields again on unbind.
 */
package com.melnonix.malucoach.home.student.determined;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ToBeDeterminedFragment2_ViewBinding implements Unbinder {
    private ToBeDeterminedFragment2 target;
    public ToBeDeterminedFragment2_ViewBinding(ToBeDeterminedFragment2 target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or has another view type, so a layout
        // missing either view fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout=  Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }
    @Override
    public void unbind() {
        ToBeDeterminedFragment2 target = this.target;
        // The target is nulled on the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
