/*
 * Builds the Retrofit call for the road practice list by creating a MainService through ApiRequest
 * and passing all six query arguments through unchanged; the call is returned unstarted for the
 * presenter to enqueue.
 */
package com.melnonix.malucoach.home.college.road;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RoadPracticeModel implements RoadPracticeContract.Model {


    @Override
    public Call<ResponseBody> queryRoadPracticeList(int current, int size, int sort, double latitude, double longitude, String address) {
        return ApiRequest.create(MainService.class).queryRoadPracticeList(current, size, sort, latitude, longitude, address);
    }
}
