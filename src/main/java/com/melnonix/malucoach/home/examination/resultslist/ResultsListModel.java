/*
 * Supplies the list request by building a MainService client through ApiRequest and returning its
 * unstarted call for the given request.
 */
package com.melnonix.malucoach.home.examination.resultslist;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.home.bean.QuearBean;
import com.melnonix.malucoach.req.QueReq;
import com.melnonix.malucoach.services.MainService;

import retrofit2.Call;

public class ResultsListModel implements ResultsListContract.Model {

    @Override
    public Call<BaseNetModel<QuearBean>> query(QueReq queReq) {
        return ApiRequest.create(MainService.class).query(queReq);
    }
}
