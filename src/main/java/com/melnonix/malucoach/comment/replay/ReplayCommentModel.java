/*
 * Supplies the network calls behind the reply screen. Each method builds a MainService proxy
 * through ApiRequest and returns its Call without running it. The presenter decides when to
 * enqueue the call.
 */
package com.melnonix.malucoach.comment.replay;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.request.CommentsReq;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 评论Model
 */
public class ReplayCommentModel implements ReplayCommentContract.Model {

    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq commentsReq) {
        return ApiRequest.create(MainService.class).querySaveComments(commentsReq);
    }

    @Override
    public Call<ResponseBody> queryReplyComments(int targetId) {
        return ApiRequest.create(MainService.class).queryReplyComments(targetId);
    }
}
