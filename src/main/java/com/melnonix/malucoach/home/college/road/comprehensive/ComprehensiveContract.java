/*
 * Declares the route list's three roles: Model builds the Retrofit call, Presenter starts it, and
 * View receives the raw response body.
 */
package com.melnonix.malucoach.home.college.road.comprehensive;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ Description :   综合路线合约
 */
public class ComprehensiveContract {

    interface Model {


        /**
         * Returns a Call that has not run yet; the caller decides when to send it.
         */
        Call<ResponseBody> queryRoadPracticeList(int pageNum, int pageSize, int sequence, double longitude, double latitude, String entrance);
    }

    interface View extends BaseView {

        void queryRoadPracticeList(ResponseBody responseBody);

    }

    interface Presenter {


        void queryRoadPracticeList(int pageNum, int pageSize, int sequence, double longitude, double latitude, String entrance);
    }
}
