/*
 * Declares the exam pass-rate screen's roles: a model that returns the network call, a view that
 * shows the rate, and a presenter between them.
 */
package com.melnonix.malucoach.home.examination.statistics;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.malucoach.req.QueReq;

import retrofit2.Call;
import retrofit2.http.Body;

public class StatisticsContract {

    interface Model{
        Call<BaseNetModel<Float>> examRate(@Body QueReq req);
    }

    interface View extends BaseView{
        void examRate(Float data);

    }

    interface Presenter{
        void examRate(@Body QueReq req);

    }

}
