/*
 * Builds the preferred class type request from a MainService created by ApiRequest. It returns the
 * call without running it, for the caller to enqueue.
 */
package com.melnonix.malucoach.home.college;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CollegeModel implements CollegeContract.Model {
    @Override
    public Call<ResponseBody> queryPreferredClassType(String type) {
        return ApiRequest.create(MainService.class).queryPreferredClassType(type);
    }
}
