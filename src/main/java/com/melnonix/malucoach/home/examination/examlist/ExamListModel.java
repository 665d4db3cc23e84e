/*
 * Supplies exam list data by building a MainService client through ApiRequest and returning its
 * query call for the presenter to enqueue.
 */
package com.melnonix.malucoach.home.examination.examlist;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.home.bean.QuearBean;
import com.melnonix.malucoach.req.QueReq;
import com.melnonix.malucoach.services.MainService;

import retrofit2.Call;

public class ExamListModel implements ExamListContract.Model {
    @Override
    public Call<BaseNetModel<QuearBean>> query(QueReq req) {
        // A new service instance is created on each call; nothing is cached here.
        return ApiRequest.create(MainService.class).query(req);
    }
}
