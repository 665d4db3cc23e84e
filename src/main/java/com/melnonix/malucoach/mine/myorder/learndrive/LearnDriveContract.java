/*
 * Declares the model, view and presenter interfaces for the learn-drive order screen, each with a
 * single getData method.
 */
package com.melnonix.malucoach.mine.myorder.learndrive;

import com.melnonix.baselib.basemvp.BaseView;

public class LearnDriveContract {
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
