/*
 * Groups the View, Presenter and Model interfaces of this screen, each declaring one getData
 * method.
 */
package com.melnonix.malucoach.home.examination_room.student;

import com.melnonix.baselib.basemvp.BaseView;

public class SelectStudentsContract {

    interface View extends BaseView {
        void getData();

    }

    interface Presenter {
        void getData();

    }

    interface Model {
        void getData();

    }
}
