// Stand-in for the WheelView library's OnItemSelectedListener (com.contrarywind, not served by Maven Central):
// told the index of the item the user scrolled a WheelView to.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
