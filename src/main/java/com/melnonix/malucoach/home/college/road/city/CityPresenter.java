/*
 * Runs the city road-practice query for the attached view. It shows the loading dialog first, then
 * gets a Call from CityRoadModel and enqueues it. On either callback it returns early if the view
 * has gone, then hides the dialog. A reply with a body goes to the view's queryRoadPracticeList. A
 * reply with no body gets the network-busy toast, and a transport failure goes to onError.
 */
package com.melnonix.malucoach.home.college.road.city;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityPresenter extends BasePresenter<CityContract.View> implements CityContract.Presenter {

    /**
     * Each presenter makes its own model, and the model builds a fresh Call on every query.
     */
    CityContract.Model model = new CityRoadModel();

    @Override
    public void queryRoadPracticeList(int pageNum, int pageSize, int sortCondition, double latitude, double longitude, String roadPracticalType) {
        // Runs before the request starts, so the dialog is up even when a reply comes back
        // quickly.
        mView.showLoading();
        // enqueue runs the request off the main thread, and Retrofit delivers the callbacks on the
        // Android main thread.
        model.queryRoadPracticeList(pageNum, pageSize, sortCondition, latitude, longitude, roadPracticalType)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The view may have been detached while the request was running; the early
                        // return avoids calling it then and also leaves the dialog alone.
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoading();
                        // Retrofit gives no body for an unsuccessful HTTP status, so that case and
                        // an empty body both end in the toast, and the view is never called.
                        if (response.body() == null) {
                            ToastUtil.defaultNetwordBusy();
                            return;
                        }
                        mView.queryRoadPracticeList(response.body());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoading();
                        // The throwable is forwarded unchanged; the view decides what, if
                        // anything, the user sees.
                        mView.onError(t);
                    }
                });
    }
}
