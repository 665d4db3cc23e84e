/*
 * Declares the three roles of the detail query: the presenter takes a DetailReq, the model turns
 * it into a Retrofit Call, and the view receives the parsed result.
 */
package com.melnonix.malucoach.home.examination_room.details;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.malucoach.home.bean.DetailBean;
import com.melnonix.malucoach.req.DetailReq;

import retrofit2.Call;

public class DetailsContract {
    interface View extends BaseView {
        void findDetail(BaseNetModel<DetailBean> bean);
    }

    interface Model {
        Call<BaseNetModel<DetailBean>> findDetail(DetailReq req);
    }

    interface Presenter {
        void findDetail(DetailReq req);
    }
}
