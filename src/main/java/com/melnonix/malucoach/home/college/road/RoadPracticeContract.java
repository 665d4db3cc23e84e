/*
 * Declares the three interfaces that connect the road practice screen, its presenter and its
 * network model: the presenter accepts the query arguments, the model turns them into a Retrofit
 * call, and the view receives the raw response body.
 */
package com.melnonix.malucoach.home.college.road;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RoadPracticeContract {
    interface Model {
        Call<ResponseBody> queryRoadPracticeList(int current, int size, int sort, double latitude, double longitude, String address);
    }

    interface View extends BaseView {
        void queryRoadPracticeList(ResponseBody body);
    }

    interface Presenter {
        void queryRoadPracticeList(int current, int size, int sort, double latitude, double longitude, String address);
    }
}
