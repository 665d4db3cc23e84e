/*
 * Shows loading on the attached view and enqueues the model's dictionary call asynchronously. When
 * the call completes, it hides loading and then either hands the body to the view, shows a busy
 * toast when there is no body, or passes the failure to the view's onError. mView must be attached
 * before queryDictCode runs.
 */
package com.melnonix.malucoach.mine.aboutus;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutUSPresenter extends BasePresenter<AboutUSContract.View> implements AboutUSContract.Presenter {

    AboutUSContract.Model model = new AboutUSModel();

    @Override
    public void queryDictCode(String code) {
        mView.showLoading();
        model.queryDictCode(code).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                // Retrofit gives a null body for non-2xx responses, so an HTTP error status ends
                // here as a toast and never reaches the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();// 网络繁忙
                    return;
                }
                mView.queryDictCode(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Loading is hidden on both paths, so the dialog closes whether the call succeeds
                // or fails.
                mView.hideLoading();
                mView.onError(t);
            }
        });
    }
}
