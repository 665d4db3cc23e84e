/*
 * Declares the model, view and presenter interfaces for the road-practice order screen, each with
 * a single getData method.
 */
package com.melnonix.malucoach.mine.myorder.roadpractice;

import com.melnonix.baselib.basemvp.BaseView;

public class RoadPracticeContract {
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
