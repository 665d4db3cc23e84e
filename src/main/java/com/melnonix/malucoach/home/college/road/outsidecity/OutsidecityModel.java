/*
 * Supplies the network call for the out-of-city route list and returns it without running it, so
 * the presenter decides when to enqueue it.
 */
package com.melnonix.malucoach.home.college.road.outsidecity;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * class:   OutsidecityModel 路上训练: 出城路线
 */

public class OutsidecityModel implements OutsidecityContract.Model{
    @Override
    public Call<ResponseBody> queryRoadPracticeList(int current, int pageSize, int sort,
                                                    double latitude, double longitude, String lineType) {
        // Passes every argument unchanged to MainService.queryRoadPracticeList on a service built
        // by ApiRequest.create.
        return ApiRequest.create(MainService.class).queryRoadPracticeList(current, pageSize, sort,
                latitude, longitude, lineType);
    }
}
