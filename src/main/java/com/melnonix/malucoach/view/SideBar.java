/*
 * Draws 27 fixed labels, A to Z then "#", in equal-height cells down the view and maps the touch
 * height to a cell. onTouchEvent stores the touched cell in choose, reports it only when it
 * changes and redraws; onDraw paints that cell blue and bold. Lifting or cancelling the touch
 * clears the highlight without a callback.
 */
package com.melnonix.malucoach.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z letter column beside a list. Touching or sliding over a letter reports it to the
 * listener, which scrolls the list to that letter's first row.
 */
public class SideBar extends View {

    /**
     * Order is both the drawing order and the touch index; "#" last matches CommUtils.sortKey
     * placing non-letter tags after Z.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private indexChangeListener listener;
    /**
     * The letter under the finger, -1 when not touched.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setIndexChangeListener(indexChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Float division, so cells share the height evenly: 540 px gives 20 px per label.
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#1154D2") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Centres each label in its cell; ascent is negative, so the subtraction moves the
            // baseline down.
            float y = cellHeight * i + cellHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            // The paint's CENTER alignment makes the x the middle of the text.
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales height to a cell: a 540 px view touched at y 105 gives 105 / 540 * 27 = 5.25,
        // truncated to 5, "F". A touch at the very bottom gives 27, which the range check drops.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Sliding inside the same cell repeats no callback, and positions outside the 27
                // cells are ignored.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.indexChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true for ACTION_DOWN is what keeps the move and up events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface indexChangeListener {
        void indexChanged(String index);
    }
}
