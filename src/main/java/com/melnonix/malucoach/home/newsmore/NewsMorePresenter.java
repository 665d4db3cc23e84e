/*
 * Runs the news list request asynchronously and sends the outcome to the attached view. A loading
 * dialog is shown before enqueueing and hidden on either outcome. A response with no body shows a
 * busy-network toast instead of reaching the view, and a transport failure goes to the view's
 * onError.
 */
package com.melnonix.malucoach.home.newsmore;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.request.NewsReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsMorePresenter extends BasePresenter<NewsMoreContract.View> implements NewsMoreContract.Presenter{
    private NewsMoreContract.Model model;

    public NewsMorePresenter() {
        this.model = new NewsMoreModel();
    }

    @Override
    public void queryNewsList(NewsReq req) {
        // mView must already be attached, since it is used before the call is even sent.
        mView.showLoading();
        model.queryNewsList(req).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body() for non-2xx responses, so those also end here and
                // never reach the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
               mView.queryNewsList(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }
}
