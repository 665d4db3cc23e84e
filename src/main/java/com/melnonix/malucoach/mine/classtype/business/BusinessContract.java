/*
 * Declares the model, view and presenter roles of the business-class screen, each with a single
 * getData call.
 */
package com.melnonix.malucoach.mine.classtype.business;

import com.melnonix.baselib.basemvp.BaseView;

public class BusinessContract {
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
