package com.melnonix.malucoach.view;

import android.content.Context;

/**
 * The app's name for the base library's coloured divider line between items.
 */
public class RecycleViewDivider extends com.melnonix.baselib.view.RecycleViewDivider {

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, int margin) {
        super(context, orientation, dividerHeight, dividerColor, margin);
    }
}
