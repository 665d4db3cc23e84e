/*
 * Looks up the RecyclerView and refresh layout by id and stores them in SignedUpFragment2's
 * fields; unbind nulls those fields and may run only once.
 */
package com.melnonix.malucoach.home.clues.signedup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignedUpFragment2_ViewBinding implements Unbinder {
    private SignedUpFragment2 target;

    @UiThread
    public SignedUpFragment2_ViewBinding(SignedUpFragment2 target, View source) {
        this.target = target;

        // A missing id throws an exception naming the field, so neither field is left null after
        // binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignedUpFragment2 target = this.target;
        // target is set to null right after this check, so a repeated unbind throws.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
