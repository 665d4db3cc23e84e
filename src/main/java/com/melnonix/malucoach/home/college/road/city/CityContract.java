/*
 * Names the three roles of the city road-practice screen in one place. The View receives the raw
 * reply body, the Model builds the request, and the Presenter takes the query values and links the
 * two.
 */
package com.melnonix.malucoach.home.college.road.city;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Contract for the city road practice list screen.
 */
public class CityContract {
    interface View extends BaseView {
        /**
         * Gets the unparsed body; parsing and any error toast happen in the view.
         */
        void queryRoadPracticeList(ResponseBody responseBody);
    }

    interface Model {
        /**
         * Returns a Call that has not run yet, so the caller decides when and how it runs.
         */
        Call<ResponseBody> queryRoadPracticeList(int pageNum, int pageSize, int sortCondition, double latitude,
                                                 double longitude, String roadPracticalType);
    }

    /**
     * Same parameters as the Model call; it returns nothing because the result reaches the View by
     * callback.
     */
    interface Presenter {
        void queryRoadPracticeList(int pageNum, int pageSize, int sortCondition, double latitude,
                                   double longitude, String roadPracticalType);
    }
}
