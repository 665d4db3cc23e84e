/*
 * Runs the two network operations for the comment screen. Each method shows loading on the view
 * and enqueues the model's Call asynchronously. In the callback it hides loading first, then
 * passes a non-null body to the view, or shows a busy toast when the body is null, or forwards a
 * failure to onError. mView must be set (the activity calls attachView) before either method runs,
 * since it is used at once.
 */
package com.melnonix.malucoach.comment.post;

import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.request.CommentsReq;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostCommentPresenter extends BasePresenter<PostCommentContract.View> implements PostCommentContract.Presenter{

    /**
     * Created once in the constructor and reused for every request.
     */
    private PostCommentContract.Model model;

    public PostCommentPresenter() {
        model = new PostCommentModel();
    }

    @Override
    public void querySaveComments(CommentsReq commentsReq) {
        mView.showLoading();
        model.querySaveComments(commentsReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit leaves the body null for non-2xx replies, so server errors end here
                // with a toast instead of reaching the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // toString shows status and URL, not the body, so the body is still unread when
                // handed on.
                Log.i("dbg/CoachPresenter", "queryCoachList == " + response.toString());
                mView.querySaveComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Loading is hidden before the error is reported, so the dialog does not stay open
                // after a network or conversion failure.
                mView.hideLoading();
                mView.onError(t);
                Log.i("dbg/CoachPresenter", "onFailure == " + call.toString());
            }
        });
    }

    @Override
    public void uploadMulti(List<MultipartBody.Part> bodyParts) {
        mView.showLoading();
        model.uploadMulti(bodyParts).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Same null-body rule as the save call: the view's uploadMulti gets only a present
                // body.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                Log.i("dbg/CoachPresenter", "queryCoachList == " + response.toString());
                mView.uploadMulti(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
