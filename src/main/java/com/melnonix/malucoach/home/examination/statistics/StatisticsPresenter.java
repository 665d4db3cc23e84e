/*
 * Fetches the rate asynchronously through StatisticsModel and passes the result to the attached
 * view. Each request takes a new sequence number, and a callback acts only if its number is still
 * the latest, so older answers that arrive late are dropped.
 */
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

    /**
     * Number of the latest request; each callback compares its captured copy against it.
     */
    private int requestSeq;

    public StatisticsPresenter() {
        model = new StatisticsModel();
    }

    @Override
    public void examRate(QueReq req) {
        // The number is captured before enqueueing, so two quick picks numbered 1 and 2 let only
        // the answer to request 2 reach the view.
        final int seq = ++requestSeq;
        model.examRate(req)
                .enqueue(new Callback<BaseNetModel<Float>>() {
                    @Override
                    public void onResponse(Call<BaseNetModel<Float>> call, Response<BaseNetModel<Float>> response) {
                        if (!isViewAttached()) return; // the screen was closed before the answer came
                        if (seq != requestSeq) return; // a newer request has been made since
                        // A null body means no result was parsed, as with an HTTP error status, so
                        // the HTTP status message is shown instead.
                        if (response.body() == null) {
                            ToastUtil.show(response.message());
                            return;
                        }
                        // Code 0 marks success and passes the data on. The data may itself be
                        // null, in which case the view clears the chart.
                        if (response.body().getCode() == 0) {
                            mView.examRate(response.body().getData());
                        }
                        else {
                            ToastUtil.show(response.body().getMessage());
                        }

                    }

                    // On a network failure the view is handed no rate, so it does not keep old
                    // figures.
                    @Override
                    public void onFailure(Call<BaseNetModel<Float>> call, Throwable t) {
                        // Stale or detached failures are ignored, the same way as in onResponse.
                        if (!isViewAttached() || seq != requestSeq) return;
                        mView.examRate(null);
                    }
                });
    }
}
