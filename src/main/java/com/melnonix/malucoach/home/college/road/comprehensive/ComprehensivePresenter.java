/*
 * Sends the route-list request asynchronously and passes a usable body to the attached view. The
 * loading dialog is shown before enqueueing and hidden in both callbacks, so every response or
 * failure closes it.
 */
package com.melnonix.malucoach.home.college.road.comprehensive;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @ Description :   综合路线
 */
public class ComprehensivePresenter extends BasePresenter<ComprehensiveContract.View> implements ComprehensiveContract.Presenter {

    ComprehensiveContract.Model model=new ComprehensiveModel();
    @Override
    public void queryRoadPracticeList(int pageNum, int pageSize, int sequence, double longitude, double latitude, String entrance) {
        mView.showLoading();

        // Retrofit on Android delivers these callbacks on the main thread by default, so they may
        // update views.
        model.queryRoadPracticeList(pageNum, pageSize, sequence,longitude,latitude,entrance).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx statuses. In that case a generic busy
                // toast is shown and the view is not called.
                if (response.body()== null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryRoadPracticeList(response.body());

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure only the dialog is closed; nothing is passed to the view.
                mView.hideLoading();

            }
        });
    }
}
