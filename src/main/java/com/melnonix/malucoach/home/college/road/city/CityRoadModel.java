package com.melnonix.malucoach.home.college.road.city;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Returns the road practice query as a Call that has not run yet; the presenter enqueues it.
 */
public class CityRoadModel implements CityContract.Model {

    @Override
    public Call<ResponseBody> queryRoadPracticeList(int pageNum, int pageSize, int sortCondition, double latitude, double longitude, String roadPracticalType) {
        return ApiRequest.create(MainService.class)
                .queryRoadPracticeList(pageNum, pageSize, sortCondition, latitude, longitude, roadPracticalType);
    }
}
