package com.melnonix.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A RadioButton (tab) with a red badge holding a count in its top-right corner. The badge shows
 * only for a count above 0; counts above 99 read "99+". The offsets move the badge in from the
 * right and top edges, in pixels.
 */
public class BadgeRadioButton extends AppCompatRadioButton {

    private int mBadgeNumber;
    private int mBadgeOffX;
    private int mBadgeOffY;
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBadgeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();

    public BadgeRadioButton(Context context) {
        super(context);
        init();
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBadgePaint.setColor(Color.RED);
        mBadgeTextPaint.setColor(Color.WHITE);
        mBadgeTextPaint.setTextAlign(Paint.Align.CENTER);
        mBadgeTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    /**
     * @param number the count to show; 0 or less hides the badge
     */
    public void setBadgeNumber2(int number) {
        mBadgeNumber = number;
        invalidate();
    }

    public void setBadgeOffX(int offX) {
        mBadgeOffX = offX;
        invalidate();
    }

    public void setBadgeOffY(int offY) {
        mBadgeOffY = offY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBadgeNumber <= 0) {
            return;
        }
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        Paint.FontMetrics metrics = mBadgeTextPaint.getFontMetrics();
        float height = (metrics.descent - metrics.ascent) * 1.2f;
        // A single digit gets a circle, longer counts a pill.
        float width = Math.max(height, mBadgeTextPaint.measureText(text) + height / 2);
        float right = getWidth() - mBadgeOffX;
        mBadgeRect.set(right - width, mBadgeOffY, right, mBadgeOffY + height);
        canvas.drawRoundRect(mBadgeRect, height / 2, height / 2, mBadgePaint);
        float baseline = mBadgeRect.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, mBadgeRect.centerX(), baseline, mBadgeTextPaint);
    }
}
