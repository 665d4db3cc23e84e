/*
 * Finds the three views of NewsMoreActivity by id and stores them in its fields, then clears them
 * again in unbind. findRequiredViewAsType fails if an id is missing or the view has a different
 * type. unbind works once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.melnonix.malucoach.home.newsmore;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsMoreActivity_ViewBinding implements Unbinder {
    private NewsMoreActivity target;

    public NewsMoreActivity_ViewBinding(NewsMoreActivity target) {
        // The window's decor view is the search root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public NewsMoreActivity_ViewBinding(NewsMoreActivity target, View source) {
        this.target = target;

        target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewsMoreActivity target = this.target;
        // A null target serves as the already-unbound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSort = null;
        target.scrollView = null;
        target.refreshLayout = null;
    }
}
