/*
 * Groups the three interfaces of the out-of-city route screen. The Model builds an unexecuted
 * Call, the Presenter runs it, and the View receives the raw ResponseBody to parse itself.
 */
package com.melnonix.malucoach.home.college.road.outsidecity;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * class:   OutsidecityContract  路上训练: 出城路线 presenter 与 view 层的交互
 */

public class OutsidecityContract {
    interface Model{
        // 查询 -- 路上训练: 出城路线
        Call<ResponseBody> queryRoadPracticeList(int current, int pageSize, int sort,
                                                 double latitude, double longitude, String lineType);
    }

    interface View extends BaseView {
        void queryRoadPracticeList(ResponseBody bean);
    }

    interface Presenter {
        void queryRoadPracticeList(int current, int pageSize, int sort,
                                   double latitude, double longitude, String lineType);
    }
}
