/*
 * Groups view, model and presenter interfaces, each declaring a single no-argument getData method.
 */
package com.melnonix.malucoach.mine;

import com.melnonix.baselib.basemvp.BaseView;

public class MineContract {
    interface View extends BaseView {
        void  getData();
    }

    interface Model {
        void  getData();
    }

    interface Presenter {
        void  getData();
    }
}
