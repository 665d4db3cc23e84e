/*
 * Declares the three roles of the practice screen: the Model builds the HTTP calls, the Presenter
 * runs them, and the View receives the parsed results. Each role has the same pair of operations:
 * manage loads practice records, filtered by subject and exam place, and list loads exam places.
 */
package com.melnonix.malucoach.home.examination_room.practice;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.malucoach.home.bean.ClassPracticeBean;
import com.melnonix.malucoach.home.bean.ListBean;
import com.melnonix.malucoach.req.QueReq;

import java.util.List;

import retrofit2.Call;

public class PracticeContract {

    interface View extends BaseView {
        void manage(BaseNetModel<ClassPracticeBean> data);

        void list(BaseNetModel<List<ListBean>> data);
    }

    interface Presenter {
        /**
         * A null subject or examPlaceId means no filter on that field.
         */
        void manage(QueReq req, Integer subject, Integer examPlaceId);

        void list(QueReq req);
    }

    interface Model {
        Call<BaseNetModel<ClassPracticeBean>> manage(QueReq req, Integer subject, Integer examPlaceId);

        Call<BaseNetModel<List<ListBean>>> list(QueReq req);
    }
}
