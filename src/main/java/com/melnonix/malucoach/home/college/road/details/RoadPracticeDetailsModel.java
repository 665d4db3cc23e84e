/*
 * Builds Retrofit calls for the details screen by forwarding each argument unchanged to
 * MainService through ApiRequest. No request is sent until the returned Call is executed or
 * enqueued.
 */
package com.melnonix.malucoach.home.college.road.details;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RoadPracticeDetailsModel implements RoadPracticeDetailsContract.Model {

    @Override
    public Call<ResponseBody> queryComments(int pageNum, int pageSize, Integer roadPracticalId, String roadPracticalType) {
        return ApiRequest.create(MainService.class)
                .queryComments(pageNum,pageSize,roadPracticalId,roadPracticalType);
    }

    @Override
    public Call<ResponseBody> payRoadPracticalOrders(int id, String paymentMethod) {
        // The payment method string is passed through as given, with no check at this level.
        return ApiRequest.create(MainService.class)
                .payRoadPracticalOrders(id, paymentMethod);


    }
}
