/*
 * Builds the news list request by creating a MainService through ApiRequest and returns the
 * Retrofit call without sending it; the presenter enqueues it.
 */
package com.melnonix.malucoach.home.newsmore;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.request.NewsReq;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewsMoreModel implements NewsMoreContract.Model {
    @Override
    public Call<ResponseBody> queryNewsList(NewsReq req) {
        return ApiRequest.create(MainService.class).queryNewsList(req);
    }
}
