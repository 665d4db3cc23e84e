/*
 * Supplies the detail query as an unexecuted Retrofit Call, built from a MainService obtained
 * through ApiRequest; the caller decides when and how to run it.
 */
package com.melnonix.malucoach.home.examination_room.details;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.home.bean.DetailBean;
import com.melnonix.malucoach.req.DetailReq;
import com.melnonix.malucoach.services.MainService;

import retrofit2.Call;

public class DetailsModel implements DetailsContract.Model {
    @Override
    public Call<BaseNetModel<DetailBean>> findDetail(DetailReq req) {
        return ApiRequest.create(MainService.class).findDetail(req);
    }
}
