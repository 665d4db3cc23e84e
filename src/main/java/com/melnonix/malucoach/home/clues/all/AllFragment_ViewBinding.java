/*
 * Assigns AllFragment's RecyclerView and SmartRefreshLayout fields from the fragment's inflated
 * view and nulls them on unbind. Each lookup throws if the id is missing or has the wrong type,
 * and a second unbind throws IllegalStateException.
 */
package com.melnonix.malucoach.home.clues.all;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllFragment_ViewBinding implements Unbinder {
    private AllFragment target;

    public AllFragment_ViewBinding(AllFragment target,View source){
        this.target =target;

        // The quoted field name goes into the error thrown when the lookup fails.
        target.recyclerView= Utils.findRequiredViewAsType(source,R.id.recycler_view,"field 'recyclerView'", RecyclerView.class);
        target.refreshLayout= Utils.findRequiredViewAsType(source,R.id.refreshLayout,"field 'refreshLayout'", SmartRefreshLayout.class);

    }
    @Override
    public void unbind(){
        AllFragment target=this.target;
        // Makes unbind single-use: target is null after the first call.
        if (target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.recyclerView=null;
        target.refreshLayout=null;

    }
}
