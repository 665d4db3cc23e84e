/*
 * Runs the details screen's two requests asynchronously and reports back to the attached view.
 * Each method shows the loading indicator, enqueues the model's Call, and hides the indicator when
 * the call completes. It then hands the body to the view, shows the busy toast for a null body, or
 * passes a transport failure to onError. attachView must have run first, because mView is used at
 * once and again in the callbacks.
 */
package com.melnonix.malucoach.home.college.road.details;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoadPracticeDetailsPresenter extends BasePresenter<RoadPracticeDetailsContract.View> implements
        RoadPracticeDetailsContract.Presenter {

    /**
     * The model keeps no state, so one instance per presenter serves every request.
     */
    RoadPracticeDetailsContract.Model model = new RoadPracticeDetailsModel();


    @Override
    public void queryComments(int pageNum, int pageSize, Integer roadPracticalId, String roadPracticalType) {
        mView.showLoading();
        Call<ResponseBody> call = model.queryComments(pageNum, pageSize, roadPracticalId, roadPracticalType);
        // enqueue returns at once. Retrofit on Android delivers these callbacks on the main
        // thread, so the view can be updated directly.
        call.enqueue(new Callback<ResponseBody>() {
                         @Override
                         public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                             mView.hideLoading();
                             // Retrofit leaves body null for non-2xx responses, so an HTTP error
                             // status ends here with the toast instead of reaching the view.
                             if (response.body() == null) {
                                 ToastUtil.defaultNetwordBusy();
                                 return;
                             }
                             mView.queryComments(response.body());
                         }

                         @Override
                         public void onFailure(Call<ResponseBody> call, Throwable t) {
                             mView.hideLoading();
                             // Reached for network or conversion failures, not for HTTP error
                             // codes.
                             mView.onError(t);
                         }
                     }
        );
    }

    @Override
    public void payRoadPracticalOrders(int id, String paymentMethod) {
        mView.showLoading();
        Call<ResponseBody> call = model.payRoadPracticalOrders(id, paymentMethod);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if(response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The view receives the body unread and is responsible for consuming it.
                mView.payRoadPracticalOrders(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
