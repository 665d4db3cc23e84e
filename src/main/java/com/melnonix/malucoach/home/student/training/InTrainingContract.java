/*
 * Groups the Model, View and Presenter interfaces of the in-training screen; each declares
 * getData.
 */
package com.melnonix.malucoach.home.student.training;

import com.melnonix.baselib.basemvp.BaseView;

public class InTrainingContract {

    interface Model{
        void getData();
    }

    interface View extends BaseView{
        void getData();
    }

    interface Presenter{
        void getData();
    }

}
