package com.melnonix.malucoach.view;

/**
 * The app's name for the base library's even-gap decoration: space pixels around every item.
 */
public class SpacesItemDecoration extends com.melnonix.baselib.view.SpacesItemDecoration {

    public SpacesItemDecoration(int space) {
        super(space);
    }
}
