/*
 * Runs the preferred class type query asynchronously. It shows loading and enqueues the model's
 * call. When the call completes, it hides loading and gives the body to the attached view, or
 * shows a network-busy toast if the body is null. A view must be attached before the query starts,
 * since every step uses mView.
 */
package com.melnonix.malucoach.home.college;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollegePresenter extends BasePresenter<CollegeContract.View> implements CollegeContract.Presenter {

    /**
     * Created once in the constructor and reused for each query.
     */
    private CollegeContract.Model model;

    public CollegePresenter() {
        model = new CollegeModel();
    }

    @Override
    public void queryPreferredClassType(String type) {
        mView.showLoading();
        model.queryPreferredClassType(type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit's body() is null for responses outside the 2xx range, so error status
                // codes end up at the network-busy toast.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    mView.queryPreferredClassType(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The error goes to the view before loading is hidden, the reverse of the success
                // path.
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }
}
