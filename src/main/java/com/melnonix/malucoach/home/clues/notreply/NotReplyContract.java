/*
 * Groups the View, Model and Presenter interfaces, each declaring only getData; View also extends
 * BaseView.
 */
package com.melnonix.malucoach.home.clues.notreply;

import com.melnonix.baselib.basemvp.BaseView;

public class NotReplyContract {

    interface View extends BaseView{
        void getData();
    }

    interface Model{
        void getData();
    }

    interface Presenter{
        void getData();
    }
}
