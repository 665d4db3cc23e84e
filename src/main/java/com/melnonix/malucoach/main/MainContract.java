/*
 * Groups the model, view and presenter interfaces for one screen; the view also inherits from
 * BaseView.
 */
package com.melnonix.malucoach.main;

import com.melnonix.baselib.basemvp.BaseView;

/**
 * 首页接口管理类，
 */
public class MainContract {

    interface Model {
        void CallBack();
    }

    interface View extends BaseView {
        void reLoad();
    }

    interface Presenter {
        void getDataFromNet();
    }

}
