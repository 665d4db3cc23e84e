/*
 * Shows a clear icon in the right compound-drawable slot only while the box is focused and not
 * empty, and empties the box when a touch ends on that icon. onFocusChange records focus, the text
 * watcher reads that flag to show or hide the icon as the user types, and onTouchEvent acts only
 * when the right slot is filled, so a hidden icon cannot be tapped. afterTextChanged forwards
 * every change to the optional listener, including the clear done by the icon.
 */
package com.melnonix.malucoach.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit box with a clear icon at its right end while it has focus and text. Tapping the icon
 * empties the box. Every text change is reported to the OnTextChangedListener.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    /**
     * Taken from a right drawable set in the layout if there is one, otherwise the platform close
     * icon; kept while hidden so it can be put back.
     */
    private Drawable clearDrawable;
    /**
     * Only onFocusChange updates this, so registering a different focus listener on this view
     * would leave it stale.
     */
    private boolean hasFocus;
    private OnTextChangedListener textChangedListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of getCompoundDrawables is the right slot.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set here; without
            // them the icon would have empty bounds.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // Hidden at start even when the layout supplied an icon.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without focus, text set from code does not bring the icon up.
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangedListener != null) {
                    textChangedListener.onChanged();
                }
            }
        });
    }

    public void setTextChangedListener(OnTextChangedListener listener) {
        this.textChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // A tap within the icon's width from the right edge clears the text.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                // Clearing goes through the text watcher, so the icon hides and the listener
                // fires; the event still goes to super, which handles the tap as usual.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // Gaining focus on a non-empty box shows the icon at once; losing focus always hides it.
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the other three are passed back unchanged.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    public interface OnTextChangedListener {
        void onChanged();
    }
}
