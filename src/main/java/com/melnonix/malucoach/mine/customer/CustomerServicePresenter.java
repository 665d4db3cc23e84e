/*
 * Runs the dictionary-code lookup for the customer-service view. It shows loading, enqueues the
 * model's call, and on every outcome hides loading first. It then passes either the raw body with
 * the caller's flag or the failure to the view. The view must already be attached, since mView is
 * used at once.
 */
package com.melnonix.malucoach.mine.customer;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerServicePresenter extends BasePresenter<CustomerServiceContract.View> implements CustomerServiceContract.Presenter {

    CustomerServiceContract.Model model = new CustomerServiceModel();

    @Override
    public void queryDictCode(String dictCode, int flag) {
        mView.showLoading();
        model.queryDictCode(dictCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses; these are reported as network
                // busy and never reach the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                mView.queryDictCode(response.body(), flag);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoading();
                mView.onError(t);

            }
        });
    }
}
