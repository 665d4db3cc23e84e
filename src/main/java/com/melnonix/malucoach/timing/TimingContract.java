/*
 * Groups the timing screen's model, view and presenter interfaces, each declaring a getData()
 * call.
 */
package com.melnonix.malucoach.timing;

import com.melnonix.baselib.basemvp.BaseView;

public class TimingContract {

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
