/*
 * Runs the reply screen's two requests asynchronously and passes the results to the attached view.
 * Each method shows a loading dialog and enqueues the model's call. Both callbacks hide the dialog
 * again. A response with a body goes to the matching view method; a missing body shows the
 * busy-network toast; a transport failure goes to onError. attachView must run first, since every
 * step uses mView.
 */
package com.melnonix.malucoach.comment.replay;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.request.CommentsReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 回复评论Presenter
 */
public class ReplayCommentPresenter extends BasePresenter<ReplayCommentContract.View> implements ReplayCommentContract.Presenter {
    /**
     * One model instance serves both requests for this presenter's lifetime.
     */
    private ReplayCommentContract.Model model = new ReplayCommentModel();

    @Override
    public void querySaveComments(CommentsReq commentsReq) {
        mView.showLoading();
        model.querySaveComments(commentsReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses, so those end here with a toast
                // and never reach the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.querySaveComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    @Override
    public void queryReplyComments(int targetId) {
        mView.showLoading();
        model.queryReplyComments(targetId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Same null-body handling as the save request; the view's parser only ever
                // receives a non-null body.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryReplyComments(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Loading is hidden before reporting, so a failed request never leaves the dialog
                // open.
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
