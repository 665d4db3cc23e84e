/*
 * Groups the three MVP roles of the road practice details screen. The presenter starts comment and
 * order requests, the model turns them into network calls, and the view receives each raw response
 * body.
 */
package com.melnonix.malucoach.home.college.road.details;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RoadPracticeDetailsContract {
    interface View extends BaseView {

        /**
         * Receives the unparsed body, and parsing is left to the implementing screen.
         */
        void queryComments(ResponseBody responseBody);

        void queryStudentOrdersOrders(ResponseBody responseBody);

        void payRoadPracticalOrders(ResponseBody responseBody);
   }

    interface Model{

        /**
         * 查询路考点评论
         */
        Call<ResponseBody> queryComments(int pageNum, int pageSize, Integer roadPracticalId, String roadPracticalType);

        /**
         * Returns a Call that has not been sent, and the caller decides when to enqueue it.
         */
        Call<ResponseBody> payRoadPracticalOrders(int id, String paymentMethod);

    }

    interface Presenter {
        /**
         * 查询路考点评论
         */
        void queryComments(int pageNum, int pageSize, Integer roadPracticalId, String roadPracticalType);
        /**
         * 生成报名订单
         */
        void payRoadPracticalOrders(int id, String paymentMethod);
    }
}
