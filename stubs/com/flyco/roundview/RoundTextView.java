// Stand-in for FlycoRoundView's RoundTextView (com.flyco.roundview, not served by Maven Central): a TextView whose
// background is a rounded rectangle filled with rv_backgroundColor, with corners of rv_cornerRadius and an
// outline of rv_strokeWidth in rv_strokeColor (attributes in res/values/attrs_roundview.xml). Without any rv_*
// attribute the view keeps the background it was given.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melnonix.malucoach.R;

public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        boolean rounded = ta.getIndexCount() > 0;
        int backgroundColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT);
        float cornerRadius = ta.getDimension(R.styleable.RoundTextView_rv_cornerRadius, 0);
        int strokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT);
        int strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        ta.recycle();
        if (rounded) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(cornerRadius);
            background.setStroke(strokeWidth, strokeColor);
            setBackground(background);
        }
    }
}
