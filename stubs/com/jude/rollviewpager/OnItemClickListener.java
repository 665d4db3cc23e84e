/*
 * Stand-in for RollViewPager's OnItemClickListener (com.jude:rollviewpager, not served): called with the
 * real (not looped) position of the page that was tapped.
 */
package com.jude.rollviewpager;

public interface OnItemClickListener {

    void onItemClick(int position);
}
