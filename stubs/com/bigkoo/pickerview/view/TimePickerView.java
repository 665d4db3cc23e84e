// Stand-in for Android-PickerView 4.x's TimePickerView (not served by Maven Central): wheels for the fields its
// type asks for (year, month, day, hour, minute, second), each limited so the date stays within the range;
// confirm calls onTimeSelect with the chosen date. Fields without a wheel keep the value of the date first shown.
// The choice is kept for the next show().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    /** Year, month (1-12), day, hour, minute, second: the chosen value and the range ends. */
    private final int[] value;
    private final int[] start;
    private final int[] end;
    /** The lowest value each field's wheel offers now; wheel item i is min + i. */
    private final int[] min = new int[6];
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar startDate = pickerOptions.startDate != null ? pickerOptions.startDate : new GregorianCalendar(1900, 0, 1, 0, 0, 0);
        Calendar endDate = pickerOptions.endDate != null ? pickerOptions.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        start = fields(startDate);
        end = fields(endDate);
        value = fields(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
        if (compare(value, start) < 0) {
            System.arraycopy(start, 0, value, 0, 6);
        } else if (compare(value, end) > 0) {
            System.arraycopy(end, 0, value, 0, 6);
        }
        limit(0);
    }

    @Override
    protected View createContent() {
        LinearLayout row = newRow();
        boolean[] type = mPickerOptions.type;
        String[] labels = mPickerOptions.labels;
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (i >= type.length || !type[i]) {
                continue;
            }
            final int field = i;
            String label = labels == null ? null : labels[i];
            WheelView wheel = addWheel(row, mPickerOptions.cyclic, mPickerOptions.isCenterLabel ? label : null);
            if (!mPickerOptions.isCenterLabel) {
                wheel.setLabel(label);
            }
            wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    value[field] = min[field] + index;
                    limit(field + 1);
                }
            });
            wheels[i] = wheel;
        }
        limit(0);
        return row;
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }

    /**
     * Works out the allowed values of the fields from the given one down: a field is bounded by the range start
     * while all fields above it equal the start's, and likewise by the end. Each value is kept within its bounds
     * and each wheel shown gets the bounds as its items.
     */
    private void limit(int from) {
        for (int i = from; i < 6; i++) {
            int lo;
            int hi;
            switch (i) {
                case 0:
                    lo = start[0];
                    hi = end[0];
                    break;
                case 1:
                    lo = 1;
                    hi = 12;
                    break;
                case 2:
                    lo = 1;
                    hi = new GregorianCalendar(value[0], value[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    lo = 0;
                    hi = 23;
                    break;
                default:
                    lo = 0;
                    hi = 59;
                    break;
            }
            if (i > 0 && equalAbove(i, start)) {
                lo = Math.max(lo, start[i]);
            }
            if (i > 0 && equalAbove(i, end)) {
                hi = Math.min(hi, end[i]);
            }
            hi = Math.max(lo, hi);
            value[i] = Math.min(Math.max(value[i], lo), hi);
            min[i] = lo;
            if (wheels[i] != null) {
                wheels[i].setAdapter(new NumericWheelAdapter(lo, hi));
                wheels[i].setCurrentItem(value[i] - lo);
            }
        }
    }

    private boolean equalAbove(int field, int[] other) {
        for (int j = 0; j < field; j++) {
            if (value[j] != other[j]) {
                return false;
            }
        }
        return true;
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 6; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }
}
