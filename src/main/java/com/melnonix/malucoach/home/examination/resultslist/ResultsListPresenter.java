/*
 * Runs the list request asynchronously and reports back to the attached view. A reply with code 0
 * goes to the view's query. A missing body or another code only shows a toast, and a network
 * failure shows a toast and calls onError. Both callbacks return early when the view has detached.
 */
package com.melnonix.malucoach.home.examination.resultslist;

import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.home.bean.QuearBean;
import com.melnonix.malucoach.req.QueReq;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultsListPresenter extends BasePresenter<ResultsListContract.View> implements ResultsListContract.Presenter {


    private ResultsListContract.Model model;

    public ResultsListPresenter(){
        // Each presenter makes its own model, and the model creates the service for each query.
        model =new ResultsListModel();
    }

    @Override
    public void query(QueReq queReq) {
        model.query(queReq).enqueue(new Callback<BaseNetModel<QuearBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<QuearBean>> call, Response<BaseNetModel<QuearBean>> response) {
                if (!isViewAttached()) return; // the screen was closed before the answer came
                // With no body, the HTTP status message is the only text available to show.
                if (response.body() == null) {
                    ToastUtil.show(response.message());
                    return;
                }
                // Code 0 is the only reply treated as success and passed to the view.
                if (response.body().getCode() == 0) {
                    Log.d("devuser", "onResponse: "+response.body().toString());
                    mView.query(response.body());
                } else {
                    ToastUtil.show(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<QuearBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                ToastUtil.defaultNetwordBusy();
                mView.onError(t);
            }
        });

    }
}
