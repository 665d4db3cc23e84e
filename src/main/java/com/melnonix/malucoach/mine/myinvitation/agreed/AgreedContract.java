/*
 * Groups the View, Presenter and Model interfaces for one list screen, each declaring a getData
 * operation.
 */
package com.melnonix.malucoach.mine.myinvitation.agreed;

import com.melnonix.baselib.basemvp.BaseView;

public class AgreedContract {
    interface View extends BaseView{
        void getData();
    }
    interface Presenter{
        void getData();
    }
    interface Model{
        void getData();
    }
}
