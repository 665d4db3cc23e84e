/*
 * Groups the view, model and presenter interfaces for this screen, each declaring one no-argument
 * getData method.
 */
package com.melnonix.malucoach.mine.myinvitation.rejected;

import com.melnonix.baselib.basemvp.BaseView;

public class RejectedContract {
    //视图
    interface View extends BaseView {
        void getData();
    }
    //数据处理
    interface Model {
        void getData();
    }
    //承上启下
    interface Presenter {
        void getData();
    }
}
