/*
 * Declares the three roles of the exam list screen: the presenter takes a QueReq, the model turns
 * it into a Retrofit call, and the view receives the parsed BaseNetModel.
 */
package com.melnonix.malucoach.home.examination.examlist;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.malucoach.home.bean.QuearBean;
import com.melnonix.malucoach.req.QueReq;

import retrofit2.Call;

public class ExamListContract {
    interface View extends BaseView {

        void query(BaseNetModel<QuearBean> quearBaseNetModel);
    }

    interface Presenter {
        void query(QueReq req);
    }

    interface Model {
        /**
         * Returns the call without starting it; the caller decides when to enqueue it.
         */
        Call<BaseNetModel<QuearBean>> query(QueReq req);
    }
}
