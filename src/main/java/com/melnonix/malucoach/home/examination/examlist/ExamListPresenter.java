/*
 * Carries an exam list query from the fragment to the model and back. query enqueues the call, so
 * the answer arrives later through Retrofit's callback. A body with code 0 goes to the view's
 * query, a missing body or any other code only shows a toast, and a network failure shows a toast
 * and calls the view's onError.
 */
package com.melnonix.malucoach.home.examination.examlist;

import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.home.bean.QuearBean;
import com.melnonix.malucoach.req.QueReq;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamListPresenter extends BasePresenter<ExamListContract.View> implements ExamListContract.Presenter {

    private ExamListContract.Model model;

    public ExamListPresenter() {
        model = new ExamListModel();
    }

    @Override
    public void query(QueReq req) {
        model.query(req).enqueue(new Callback<BaseNetModel<QuearBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<QuearBean>> call, Response<BaseNetModel<QuearBean>> response) {
                if (!isViewAttached()) return; // the screen was closed before the answer came
                // There is no body, as with an HTTP error status, so the response's status message
                // is shown instead.
                if (response.body() == null) {
                    ToastUtil.show(response.message());
                    return;
                }
                // Code 0 counts as success; any other code shows the server's message.
                if (response.body().getCode() == 0) {
                    Log.d("ExamListPresenter", "onResponse: " + response.body().toString());
                    mView.query(response.body());
                } else {
                    ToastUtil.show(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<QuearBean>> call, Throwable t) {
                // Same guard as in onResponse, so a closed screen is not touched.
                if (!isViewAttached()) return;
                ToastUtil.defaultNetwordBusy();
                mView.onError(t);
            }
        });
    }
}
