/*
 * Declares the results-list screen's three roles: the view receives one page of records, the
 * presenter takes a request, and the model turns that request into a Retrofit call.
 */
package com.melnonix.malucoach.home.examination.resultslist;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.malucoach.home.bean.QuearBean;
import com.melnonix.malucoach.req.QueReq;

import retrofit2.Call;

public class ResultsListContract {

    interface View extends BaseView{
        void query(BaseNetModel<QuearBean> netModel);
    }

    interface Presenter{
        void query(QueReq queReq);
    }

    interface Model{
        Call<BaseNetModel<QuearBean>> query(QueReq queReq);
    }
}
