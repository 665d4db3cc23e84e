/*
 * Declares the model, view and presenter roles of the elite-class screen, each with a single
 * getData call.
 */
package com.melnonix.malucoach.mine.classtype.elite;

import com.melnonix.baselib.basemvp.BaseView;

public class EliteContract {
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
