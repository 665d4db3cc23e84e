/*
 * Sends the list query asynchronously and shows the loading indicator until a response or failure
 * arrives. A response with a body goes to the view. A null body, which Retrofit gives for HTTP
 * error statuses, ends with the busy toast, and the view's onError is never called from here.
 */
package com.melnonix.malucoach.home.college.road.highspeed;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HighspeedPresenter extends BasePresenter<HighspeedContract.View> implements
        HighspeedContract.Presenter {

    /**
     * The model keeps no state, so one instance per presenter serves every query.
     */
    HighspeedContract.Model model = new HighspeedModel();

    @Override
    public void queryRoadPracticeList(int pageNum, int pageSize, int sortCondition, double latitude, double longitude, String roadPracticalType) {
        // mView must be attached before this call, because it is used at once.
        mView.showLoading();
        Call<ResponseBody> call = model.queryRoadPracticeList(pageNum, pageSize, sortCondition, latitude,
                longitude, roadPracticalType);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The view reads the body itself, and it can be read only once.
                mView.queryRoadPracticeList(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failure closes the loading dialog and shows the busy toast.
                mView.hideLoading();
                ToastUtil.defaultNetwordBusy();
            }
        });

    }
}
