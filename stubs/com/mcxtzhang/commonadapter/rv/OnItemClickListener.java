// Stand-in for all-base-adapter's rv.OnItemClickListener (not served by Maven Central): told of a tap or long
// press on a CommonAdapter item, with the RecyclerView, the item view, the item and its position.
package com.mcxtzhang.commonadapter.rv;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {

    void onItemClick(ViewGroup parent, View view, T o, int position);

    /** Returns true when the long press was handled. */
    boolean onItemLongClick(ViewGroup parent, View view, T o, int position);
}
