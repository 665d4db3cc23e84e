/*
 * Each query asks HomeModel for an unsent Call and passes it to send, which shows the view's
 * loading state and enqueues it. The anonymous BodyCallback then hands the response body to the
 * view method for that query, e.g. queryCity ends in updateCity. mView and isViewAttached come
 * from BasePresenter.
 */
package com.melnonix.malucoach.home;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.malucoach.request.GeneralVideoReq;
import com.melnonix.malucoach.request.NewsReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Runs the home requests asynchronously and hands each body to the matching view callback.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * Fixed to HomeModel by the constructor; there is no way to pass another model in.
     */
    private HomeContract.Model model;

    public HomePresenter() {
        this.model = new HomeModel();
    }

    @Override
    public void queryCity(double latitude, double longitude) {
        send(model.queryCity(latitude, longitude), new BodyCallback() {
            @Override
            protected void onBody(ResponseBody body) {
                mView.updateCity(body);
            }
        });
    }

    @Override
    public void queryDictCode(String code) {
        send(model.queryDictCode(code), new BodyCallback() {
            @Override
            protected void onBody(ResponseBody body) {
                mView.queryDictCode(body);
            }
        });
    }

    @Override
    public void queryGeneralVideo(GeneralVideoReq req) {
        send(model.queryGeneralVideo(req), new BodyCallback() {
            @Override
            protected void onBody(ResponseBody body) {
                mView.queryGeneralVideo(body);
            }
        });
    }

    @Override
    public void queryNews(int id) {
        send(model.queryNews(id), new BodyCallback() {
            @Override
            protected void onBody(ResponseBody body) {
                mView.queryNews(body);
            }
        });
    }

    @Override
    public void queryNewsList(NewsReq req) {
        send(model.queryNewsList(req), new BodyCallback() {
            @Override
            protected void onBody(ResponseBody body) {
                mView.queryNewsList(body);
            }
        });
    }

    /**
     * Requests are skipped while no view is attached.
     */
    private void send(Call<ResponseBody> call, BodyCallback callback) {
        // With no view attached, the Call is never enqueued and the callback is dropped, so
        // neither showLoading nor the view method runs.
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before enqueue so it is already on screen when Retrofit runs the
        // request in the background.
        mView.showLoading();
        call.enqueue(callback);
    }
}
