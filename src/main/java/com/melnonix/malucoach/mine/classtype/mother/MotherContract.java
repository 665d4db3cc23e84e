/*
 * Declares package-private view, model and presenter interfaces, each with a single getData
 * method, and the view also extends BaseView.
 */
package com.melnonix.malucoach.mine.classtype.mother;

import com.melnonix.baselib.basemvp.BaseView;

public class MotherContract {


    interface View extends BaseView {

        void getData();


    }

    interface Model   {
        void getData();
    }

    interface Presenter {
        void getData();
    }
}
