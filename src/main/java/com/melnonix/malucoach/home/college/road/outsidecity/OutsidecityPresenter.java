/*
 * Runs the route-list request for the attached view. It shows the loading dialog, enqueues the
 * model's Call, and on completion either passes the response body to the view or shows the
 * network-busy toast.
 */
package com.melnonix.malucoach.home.college.road.outsidecity;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * class:   OutsidecityPresenter 路上训练: 出城路线 presenter 功能实现
 */

public class OutsidecityPresenter extends BasePresenter<OutsidecityContract.View> implements OutsidecityContract.Presenter{
    /**
     * Each presenter creates its own model when it is constructed.
     */
    OutsidecityContract.Model model = new OutsidecityModel();
    @Override
    public void queryRoadPracticeList(int current, int pageSize, int sort,
                                      double latitude, double longitude, String lineType) {
        // The dialog is opened before enqueueing and closed in both callbacks, so it is closed
        // however the call ends.
        mView.showLoading();
        model.queryRoadPracticeList(current, pageSize, sort,
                latitude, longitude, lineType).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit returns a null body for non-2xx responses, so an HTTP error status ends
                // here with only the toast, and the view's queryRoadPracticeList is not called.
                if(null==response.body()){
                    ToastUtil.defaultNetwordBusy();
                }else {
                    mView.queryRoadPracticeList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure the dialog is closed and the network-busy toast is shown; the view's
                // onError is not called.
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
            }
        });
    }
}
