/*
 * Binds a PublishingCoursesActivity to its layout: it stores the title text, the ViewPager, the
 * radio group and the first radio button on the activity. It routes clicks on the title text, with
 * debouncing, to onViewClicked. unbind() clears all four fields and the listener and may run once.
 */
package com.melnonix.malucoach.home.curriculum;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class PublishingCoursesActivity_ViewBinding implements Unbinder {
    private PublishingCoursesActivity target;

    private View textRight2ClickTarget;

    public PublishingCoursesActivity_ViewBinding (PublishingCoursesActivity target) {
        this (target, target.getWindow ().getDecorView ());
    }

    public PublishingCoursesActivity_ViewBinding (final PublishingCoursesActivity target, View source) {
        this.target = target;

        View view;
        // Throws if text_right2 is missing or is not a TextView; its click goes to onViewClicked.
        view = Utils.findRequiredView (source, R.id.text_right2, "field 'text_right2' and method 'onViewClicked'");
        target.text_right2 = Utils.castView (view, R.id.text_right2, "field 'text_right2'", TextView.class);
        textRight2ClickTarget = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View p0) {
                target.onViewClicked (p0);
            }
        });
        // The ViewPager field contentLyt is bound from the am_content_lyt id.
        target.contentLyt = Utils.findRequiredViewAsType (source, R.id.am_content_lyt, "field 'contentLyt'", ViewPager.class);
        target.rg_state = Utils.findRequiredViewAsType (source, R.id.rg_state, "field 'rg_state'", RadioGroup.class);
        target.rb_subject_two = Utils.findRequiredViewAsType (source, R.id.rb_subject_two, "field 'rb_subject_two'", RadioButton.class);
    }

    @Override
    public void unbind () {
        PublishingCoursesActivity target = this.target;
        if (target == null) {
            // A second unbind() ends here because the first one cleared target.
            throw new IllegalStateException ("Bindings already cleared.");
        }
        this.target = null;

        target.text_right2 = null;
        target.contentLyt = null;
        target.rg_state = null;
        target.rb_subject_two = null;

        // Removing the listener drops the view's reference to the activity captured by the
        // anonymous listener.
        textRight2ClickTarget.setOnClickListener (null);
        textRight2ClickTarget = null;
    }
}
