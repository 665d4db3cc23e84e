package com.melnonix.malucoach.lt.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar view of the lt screens: the image is centre-cropped into a circle (see the
 * hdodenhof CircleImageView it builds on), so it only accepts the CENTER_CROP scale type.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
