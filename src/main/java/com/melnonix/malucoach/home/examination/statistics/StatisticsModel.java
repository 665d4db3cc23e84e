/*
 * Supplies the exam-rate network call by creating a MainService through ApiRequest; the call is
 * returned unsent, and StatisticsPresenter enqueues it.
 */
package com.melnonix.malucoach.home.examination.statistics;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.req.QueReq;
import com.melnonix.malucoach.services.MainService;

import retrofit2.Call;

public class StatisticsModel implements StatisticsContract.Model {


    @Override
    public Call<BaseNetModel<Float>> examRate(QueReq req) {

        return ApiRequest.create(MainService.class).examRate(req);
    }
}
