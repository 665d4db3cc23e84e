/*
 * Fills CluesActivity's view fields by looking up each id in a source view and casting it to the
 * field's type, and clears them again on unbind. A target can be unbound only once.
 */
package com.melnonix.malucoach.home.clues;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.baselib.widget.BadgeRadioButton;
import com.melnonix.malucoach.R;

public class CluesActivity_ViewBinding implements Unbinder{
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private CluesActivity target;

    public CluesActivity_ViewBinding(CluesActivity target){
        // Uses the window's decor view as the source, so this must run after the activity's
        // content view is set.
        this(target,target.getWindow().getDecorView());
    }

    public CluesActivity_ViewBinding(CluesActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.radioAll = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'radioAll'", BadgeRadioButton.class);
        target.radioReplied = Utils.findRequiredViewAsType(source, R.id.radio_replied, "field 'radioReplied'", BadgeRadioButton.class);

        target.radioNotReply = Utils.findRequiredViewAsType(source, R.id.radio_not_reply, "field 'radioNotReply'", BadgeRadioButton.class);
        target.radioSignedUp = Utils.findRequiredViewAsType(source, R.id.radio_signed_up, "field 'radioSignedUp'", BadgeRadioButton.class);
        target.radioNotRegistered = Utils.findRequiredViewAsType(source, R.id.radio_not_registered, "field 'radioNotRegistered'", BadgeRadioButton.class);
        target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    }

    @Override
    public void unbind(){
        CluesActivity target=this.target;
        // A second unbind finds target already null and fails here.
        if (target==null)throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so even a partly finished unbind
        // cannot be repeated.
        this.target=null;
        target.radioAll=null;
        target.radioReplied=null;
        target.radioNotReply=null;
        target.radioSignedUp=null;
        target.radioNotRegistered=null;
        target.rgContainer=null;
        target.linear=null;
    }
}
