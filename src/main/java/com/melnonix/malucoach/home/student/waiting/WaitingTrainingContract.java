/*
 * Groups the model, view and presenter interfaces for the waiting-training screen, each with one
 * getData method.
 */
package com.melnonix.malucoach.home.student.waiting;

import com.melnonix.baselib.basemvp.BaseView;

public class WaitingTrainingContract {
    interface Model {
        void getData();
    }

    interface View extends BaseView{
        void getData();
    }

    interface Presenter {
        void getData();
    }
}
