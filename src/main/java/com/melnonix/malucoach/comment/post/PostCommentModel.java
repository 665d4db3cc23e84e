/*
 * Builds Retrofit calls for saving a comment and for uploading multipart files by creating a
 * MainService through ApiRequest on each call. Nothing is sent here: the returned Call runs only
 * when the presenter enqueues it.
 */
package com.melnonix.malucoach.comment.post;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.request.CommentsReq;
import com.melnonix.malucoach.services.MainService;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PostCommentModel implements PostCommentContract.Model {
    @Override
    public Call<ResponseBody> querySaveComments(CommentsReq commentsReq) {
        // A new service is created for every request, and this class keeps no fields between
        // calls.
        return ApiRequest.create(MainService.class).querySaveComments(commentsReq);
    }

    @Override
    public Call<ResponseBody> uploadMulti(List<MultipartBody.Part> parts) {
        return ApiRequest.create(MainService.class).uploadMulti(parts);
    }

}
