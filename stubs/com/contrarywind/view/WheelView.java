// Stand-in for the WheelView library's WheelView (com.contrarywind, not served by Maven Central): a scrolling
// picker over a WheelAdapter, built on the platform NumberPicker, which does the scrolling and flinging.
// Integer items show with at least two digits ("05"), other items as their toString(); a label, if set, follows
// every item. The item index is the NumberPicker value (0 .. count - 1).
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {

    public enum DividerType {
        FILL, WRAP
    }

    private WheelAdapter adapter;
    private String label;
    private boolean cyclic = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Picking is by scrolling only; no keyboard for the NumberPicker's text field.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        updateItems();
    }

    /** Text shown after every item, e.g. "时" after an hour. */
    public void setLabel(String label) {
        this.label = label;
        updateItems();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return getValue();
    }

    /** Moves to the item without telling the listener. */
    public void setCurrentItem(int index) {
        setValue(index);
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(listener == null ? null : new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onItemSelected(newVal);
            }
        });
    }

    /** Item text size in dp. NumberPicker takes a text size from Android 10 (API 29) on. */
    @Override
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= 29) {
            super.setTextSize(getResources().getDisplayMetrics().density * size);
        }
    }

    /** Colour of the item text. NumberPicker takes a text colour from Android 10 (API 29) on. */
    public void setTextColorCenter(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            super.setTextColor(color);
        }
    }

    // NumberPicker draws its own rows (three) and selection dividers, so these look settings are accepted
    // and not applied.
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void setDividerType(DividerType dividerType) {
    }

    public void setDividerColor(int dividerColor) {
    }

    public void setItemsVisibleCount(int visibleCount) {
    }

    private void updateItems() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = itemText(adapter.getItem(i)) + (label == null ? "" : label);
        }
        // The old texts may be fewer than the new range, so they go before the range changes.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(cyclic);
    }

    private static String itemText(Object item) {
        if (item instanceof Integer) {
            return String.format("%02d", (Integer) item);
        }
        return String.valueOf(item);
    }
}
