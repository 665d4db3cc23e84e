/*
 * Turns each video query into a Retrofit call on MainService. Every method builds the service
 * through ApiRequest and returns the Call without running it, so the caller must execute or
 * enqueue it.
 */
package com.melnonix.malucoach.video;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.mine.request.PraiseReq;
import com.melnonix.malucoach.request.CommentsReq;
import com.melnonix.malucoach.request.GeneralVideoReq;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VideoModel implements VideoContract.Model {

    @Override
    public Call<ResponseBody> queryGeneralVideo(GeneralVideoReq req) {
        // The service is created afresh on every call instead of being kept in a field.
        return ApiRequest.create(MainService.class).queryGeneralVideo(req);
    }

    @Override
    public Call<ResponseBody> queryPraise(PraiseReq req) {
        return ApiRequest.create(MainService.class).queryPraise(req);
    }

    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq req) {
        return ApiRequest.create(MainService.class).querySaveComments(req);
    }

    @Override
    public Call<ResponseBody> queryReplyComments(int targetId) {
        return ApiRequest.create(MainService.class).queryReplyComments(targetId);
    }

}
