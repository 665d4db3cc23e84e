/*
 * Builds a Retrofit call for a dictionary-code lookup through MainService; the call comes back
 * unstarted, so the caller decides when to enqueue it.
 */
package com.melnonix.malucoach.mine.customer;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CustomerServiceModel implements CustomerServiceContract.Model {
    @Override
    public Call<ResponseBody> queryDictCode(String type) {
        return ApiRequest.create(MainService.class).queryDictCode(type);
    }
}
