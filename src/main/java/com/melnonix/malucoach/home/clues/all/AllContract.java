/*
 * Holds the View, Model and Presenter interfaces used by AllFragment, AllModel and AllPresenter;
 * each interface declares only getData().
 */
package com.melnonix.malucoach.home.clues.all;

import com.melnonix.baselib.basemvp.BaseView;

public class AllContract {
    interface View extends BaseView {
        void getData();
    }
    interface Model {
        void getData();
    }
    interface Presenter {

        void getData();
    }
}
