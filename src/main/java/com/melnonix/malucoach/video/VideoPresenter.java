/*
 * Sends the video screen's four requests through VideoModel and hands each response body to the
 * matching VideoContract.View method. Video pages and the two comment calls show a loading
 * indicator first, while likes do not. In the video and like paths, each Retrofit callback checks
 * isViewAttached before touching mView, and a null body shows a network-busy toast. The comment
 * calls use BodyCallback and implement only its onBody hook.
 */
package com.melnonix.malucoach.video;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.mine.request.PraiseReq;
import com.melnonix.malucoach.request.CommentsReq;
import com.melnonix.malucoach.request.GeneralVideoReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 短视频Presenter
 */
public class VideoPresenter extends BasePresenter<VideoContract.View> implements VideoContract.Presenter {
    /**
     * Created along with the presenter and used for all four requests.
     */
    private VideoContract.Model model = new VideoModel();

    @Override
    public void queryGeneralVideo(GeneralVideoReq req) {
        mView.showLoading();
        model.queryGeneralVideo(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The screen may be gone by the time a page arrives.
                if (!isViewAttached()) {
                    return;
                }
                // Hidden only after the attach check, so a detached view is never told to hide its
                // loading state.
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    // The view still has to stop its refresh and load-more indicators.
                    mView.onError(new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                // Only a non-null body reaches the view, and the raw ResponseBody is passed on
                // unparsed.
                mView.queryGeneralVideo(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                // Loading is hidden before onError, so the view leaves its busy state on a network
                // failure too.
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }

    /**
     * Sent on every change of the like box, so no loading dialog is shown for it.
     */
    @Override
    public void queryPraise(PraiseReq req) {
        model.queryPraise(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // A missing body only shows a toast here; unlike the video path, the view gets no
                // onError.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryPraise(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isViewAttached()) {
                    mView.onError(t);
                }
            }
        });
    }

    @Override
    public void querySaveComments(CommentsReq req) {
        mView.showLoading();
        // BodyCallback decides when onBody runs; this method only forwards the body to the view.
        model.querySaveComments(req).enqueue(new BodyCallback() {
            @Override
            protected void onBody(ResponseBody body) {
                mView.querySaveComments(body);
            }
        });
    }

    @Override
    public void queryReplyComments(int targetId) {
        mView.showLoading();
        // Takes the comment's target id directly instead of a request object.
        model.queryReplyComments(targetId).enqueue(new BodyCallback() {
            @Override
            protected void onBody(ResponseBody body) {
                mView.queryReplyComments(body);
            }
        });
    }
}
