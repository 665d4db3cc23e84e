// Stand-in for Android-PickerView 4.x's OptionsPickerView (not served by Maven Central): one to three wheels over
// the given lists (not linked to each other); confirm calls onOptionsSelect with the chosen indexes. The chosen
// indexes are kept for the next show() until new lists are set.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<T> options2Items;
    private List<T> options3Items;
    private final int[] selected = new int[3];

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /** One wheel. */
    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    /** Up to three independent wheels; a null list has no wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        selected[0] = 0;
        selected[1] = 0;
        selected[2] = 0;
    }

    @Override
    protected View createContent() {
        LinearLayout row = newRow();
        addColumn(row, 0, options1Items, mPickerOptions.cyclic1);
        addColumn(row, 1, options2Items, mPickerOptions.cyclic2);
        addColumn(row, 2, options3Items, mPickerOptions.cyclic3);
        return row;
    }

    private void addColumn(LinearLayout row, final int column, List<T> items, boolean cyclic) {
        if (items == null) {
            return;
        }
        WheelView wheel = addWheel(row, cyclic, null);
        wheel.setAdapter(new ArrayWheelAdapter<T>(items));
        wheel.setCurrentItem(selected[column]);
        selected[column] = wheel.getCurrentItem();
        wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selected[column] = index;
            }
        });
    }

    @Override
    protected void returnData() {
        // An empty first list offers nothing to choose.
        if (mPickerOptions.optionsSelectListener != null && options1Items != null && !options1Items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], null);
        }
    }
}
