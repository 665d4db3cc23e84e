/*
 * Runs the road practice query for the attached view: it shows loading, enqueues the model's call,
 * and on a response hides loading and hands the raw body to the view. mView comes from
 * BasePresenter, so attachView must run before any query. A missing body and a network failure
 * both end in the generic busy toast.
 */
package com.melnonix.malucoach.home.college.road;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoadPracticePresenter extends BasePresenter<RoadPracticeContract.View> implements RoadPracticeContract.Presenter {
    RoadPracticeContract.Model model;

    public RoadPracticePresenter () {
        model = new RoadPracticeModel();
    }

    @Override
    public void queryRoadPracticeList(int current, int size, int sort, double latitude, double longitude, String address) {
        mView.showLoading();
        model.queryRoadPracticeList(current, size, sort, latitude, longitude, address).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit returns a null body for non-2xx responses, so those end here with the
                // busy toast and never reach the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // Parsing and display are left to the view; the presenter passes the body through
                // unread.
                mView.queryRoadPracticeList(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure closes the dialog and shows the generic busy toast.
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
            }
        });
    }
}
