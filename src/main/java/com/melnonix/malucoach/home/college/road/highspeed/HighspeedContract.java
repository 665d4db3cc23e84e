/*
 * Defines the list screen's MVP roles. The presenter starts a sorted, paged, location-based query,
 * the model builds the call, and the view gets the raw body.
 */
package com.melnonix.malucoach.home.college.road.highspeed;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HighspeedContract {
    interface View extends BaseView {
        /**
         * Receives the body unparsed, and the activity reads and converts it.
         */
        void queryRoadPracticeList(ResponseBody responseBody);

    }

    interface Model{
        /**
         * 路考页面查询路考点接口
         */
        Call<ResponseBody> queryRoadPracticeList(int pageNum, int pageSize, int sortCondition, double latitude,
                                                 double longitude, String roadPracticalType);
    }

    interface Presenter {
        /**
         * Mirrors the model signature so the arguments can pass straight through.
         */
        void queryRoadPracticeList(int pageNum, int pageSize, int sortCondition, double latitude,
                                   double longitude, String roadPracticalType);
    }
}
