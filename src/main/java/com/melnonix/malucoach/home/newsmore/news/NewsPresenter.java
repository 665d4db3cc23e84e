/*
 * Fetches one article by id asynchronously and hands the raw body to the attached view, with a
 * loading dialog shown while the call runs. A missing body, which includes any non-2xx response,
 * gives a busy-network toast and never reaches the view. A failure goes to onError before the
 * dialog is hidden.
 */
package com.melnonix.malucoach.home.newsmore.news;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsPresenter extends BasePresenter<NewsContract.View> implements NewsContract.Presenter{
    private NewsContract.Model model;

    public NewsPresenter() {
        this.model = new NewsModel();
    }

    @Override
    public void queryNews(int id) {
        // mView is used right away, so the view must be attached before queryNews is called.
        mView.showLoading();
        model.queryNews(id).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
               mView.queryNews(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }
}
