package com.melnonix.malucoach.home.examination.statistics;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.req.QueReq;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatisticsPresenter extends BasePresenter<StatisticsContract.View>  implements StatisticsContract.Presenter{

    private StatisticsContract.Model model;

    public StatisticsPresenter() {
        model = new StatisticsModel();
    }

    @Override
    public void examRate(QueReq req) {
        // enqueue returns at once and the callbacks run later. Responses to quick successive
        // filter changes can therefore arrive in any order.
        model.examRate(req)
                .enqueue(new Callback<BaseNetModel<Float>>() {
                    @Override
                    public void onResponse(Call<BaseNetModel<Float>> call, Response<BaseNetModel<Float>> response) {
                        if (!isViewAttached()) return; // the screen was closed before the answer came
                        // Code 0 means success and hands the rate, possibly null, to the view. Any
                        // other code only shows the server message as a toast.
                        if (response.body().getCode() == 0) {
                            mView.examRate(response.body().getData());
                        }
                        else {
                            ToastUtil.show(response.body().getMessage());
                        }

                    }

                    // Network failures are ignored, so the chart keeps whatever it last showed.
                    @Override
                    public void onFailure(Call<BaseNetModel<Float>> call, Throwable t) {

                    }
                });
    }
}
