/*
 * Binds GroupQuitActivity's four view fields and routes taps on the confirm text and the return
 * image to onViewClicked through debouncing listeners. unbind() clears those fields and listeners
 * and throws if it is called twice.
 */
package com.melnonix.malucoach.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class GroupQuitActivity_ViewBinding implements Unbinder {
    private GroupQuitActivity target;

    /**
     * Clickable views are kept so unbind can remove their listeners. image_return is bound only
     * for clicks and has no activity field.
     */
    private View view7f090647;
    private View view7f0901d5;

    public GroupQuitActivity_ViewBinding(GroupQuitActivity target) {
        // Uses the window's decor view as the root, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public GroupQuitActivity_ViewBinding(final GroupQuitActivity target, View source) {
        this.target = target;

        View view;
        target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
        // View text_right2 is stored in the field textRight and also acts as the confirm button.
        view = Utils.findRequiredView(source, R.id.text_right2, "field 'textRight' and method 'onViewClicked'");
        target.textRight = Utils.castView(view, R.id.text_right2, "field 'textRight'", TextView.class);
        view7f090647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.image_return, "method 'onViewClicked'");
        view7f0901d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupQuitActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textInfo = null;
        target.textRight = null;
        target.etSearch = null;
        target.rv = null;

        // Detaching the listeners stops these views from calling back into a finished activity.
        view7f090647.setOnClickListener(null);
        view7f090647 = null;
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
    }
}
