// Stand-in for the WheelView library's WheelAdapter interface (com.contrarywind, not served by Maven Central):
// the items a WheelView scrolls through.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
