/*
 * Stand-in for RollViewPager's HintView (com.jude:rollviewpager, not served): the page marker shown over
 * a RollPagerView.
 */
package com.jude.rollviewpager.hintview;

public interface HintView {

    /**
     * Called with the number of pages whenever the adapter changes.
     */
    void initView(int length);

    void setCurrent(int current);
}
