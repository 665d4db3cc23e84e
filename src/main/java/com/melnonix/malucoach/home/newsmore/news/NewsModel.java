/*
 * Builds the single-article request from MainService through ApiRequest, passes the id through
 * unchanged, and returns the call for the caller to enqueue.
 */
package com.melnonix.malucoach.home.newsmore.news;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewsModel implements NewsContract.Model {
    @Override
    public Call<ResponseBody> queryNews(int id) {
        return ApiRequest.create(MainService.class).queryNews(id);
    }
}
