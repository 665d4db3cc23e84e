/*
 * Builds the road practice list request by passing every argument unchanged to MainService through
 * ApiRequest. The returned Call is not sent until it is enqueued.
 */
package com.melnonix.malucoach.home.college.road.highspeed;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HighspeedModel implements HighspeedContract.Model {

    @Override
    public Call<ResponseBody> queryRoadPracticeList(int pageNum, int pageSize, int sortCondition, double latitude, double longitude, String roadPracticalType) {
        return ApiRequest.create(MainService.class)
                .queryRoadPracticeList(pageNum, pageSize, sortCondition, latitude,
                        longitude, roadPracticalType);
    }
}
