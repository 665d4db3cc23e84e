/*
 * Turns a dictionary code into a Retrofit call on MainService. The call is returned without being
 * executed, so the caller chooses whether to enqueue it or run it.
 */
package com.melnonix.malucoach.mine.aboutus;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AboutUSModel implements AboutUSContract.Model {

    @Override
    public Call<ResponseBody> queryDictCode(String code) {
        MainService service = ApiRequest.create(MainService.class);
        return service.queryDictCode(code);
    }
}
