/*
 * Groups the model, view and presenter interfaces for this package's screen; each declares only
 * getData, and View also extends BaseView.
 */
package com.melnonix.malucoach.home.student.totalnumber;

import com.melnonix.baselib.basemvp.BaseView;

public class TotalNumberContract {
    interface Model  {
        void getData();
    }
    //**********View
    interface View extends BaseView {
        void getData();
    }
    //***********P层
    interface Presenter  {
        void getData();
    }
}
