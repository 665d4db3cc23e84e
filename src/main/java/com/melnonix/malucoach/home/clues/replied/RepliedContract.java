/*
 * Nests model, view and presenter interfaces, each declaring one getData; the view also extends
 * BaseView.
 */
package com.melnonix.malucoach.home.clues.replied;

import com.melnonix.baselib.basemvp.BaseView;

public class RepliedContract {
    interface Model {
        void getData();
    }
    interface View extends BaseView {
        void getData();
    }
    interface Presenter {
        void getData();
    }
}
