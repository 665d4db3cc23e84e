/*
 * Each method builds the MainService interface through ApiRequest.create and returns the matching
 * Retrofit Call without running it. No request is sent until a caller enqueues or executes the
 * Call, and each Call can run only once.
 */
package com.melnonix.malucoach.home;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.request.GeneralVideoReq;
import com.melnonix.malucoach.request.NewsReq;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Returns the home requests as Calls that have not yet run. The presenter enqueues them.
 */
public class HomeModel implements HomeContract.Model {
    /**
     * Example: queryCity(39.9, 116.4) asks the service for (116.4, 39.9); passing them in the
     * declared order would send the position with its axes reversed.
     */
    @Override
    public Call<ResponseBody> queryCity(double latitude, double longitude) {
        // The service takes longitude first.
        return ApiRequest.create(MainService.class).queryCity(longitude, latitude);
    }

    @Override
    public Call<ResponseBody> queryDictCode(String code) {
        return ApiRequest.create(MainService.class).queryDictCode(code);
    }

    @Override
    public Call<ResponseBody> queryGeneralVideo(GeneralVideoReq req) {
        return ApiRequest.create(MainService.class).queryGeneralVideo(req);
    }

    @Override
    public Call<ResponseBody> queryNews(int id) {
        return ApiRequest.create(MainService.class).queryNews(id);
    }

    @Override
    public Call<ResponseBody> queryNewsList(NewsReq req) {
        return ApiRequest.create(MainService.class).queryNewsList(req);
    }
}
