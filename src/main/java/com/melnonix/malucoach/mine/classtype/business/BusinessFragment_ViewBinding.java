/*
 * Binds BusinessFragment's RecyclerView from the fragment's inflated view and clears it again on
 * unbind. Only the constructor taking a source view exists, so the caller must pass the fragment's
 * root view rather than a window.
 */
package com.melnonix.malucoach.mine.classtype.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class BusinessFragment_ViewBinding implements Unbinder {
    private BusinessFragment target;

    @UiThread
    public BusinessFragment_ViewBinding(BusinessFragment target, View source) {
        this.target = target;

        // Throws if recycler_class is absent from the source tree or is not a RecyclerView.
        target.recyclerClass = Utils.findRequiredViewAsType(source, R.id.recycler_class, "field 'recyclerClass'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessFragment target = this.target;
        // A binding can be cleared only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerClass = null;
    }
}
