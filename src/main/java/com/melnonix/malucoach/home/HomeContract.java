/*
 * Declares the home screen's model-view-presenter roles. The Model returns Retrofit calls that
 * yield raw response bodies, and the Presenter accepts the same requests from the view. The View
 * receives each raw body back for parsing.
 */
package com.melnonix.malucoach.home;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malucoach.request.GeneralVideoReq;
import com.melnonix.malucoach.request.NewsReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeContract {

   interface Model {

       Call<ResponseBody> queryCity(double latitude, double longitude);
       Call<ResponseBody> queryDictCode(String code);
       Call<ResponseBody> queryGeneralVideo(GeneralVideoReq req);
       Call<ResponseBody> queryNews(int id);
       Call<ResponseBody> queryNewsList(NewsReq req);

   }

    interface View extends BaseView {

        void queryDictCode(ResponseBody response);
        void queryGeneralVideo(ResponseBody response);
        void queryNews(ResponseBody response);
        void queryNewsList(ResponseBody response);
        /**
         * Receives the result of Presenter.queryCity; each other callback shares its name with the
         * presenter method that triggers it.
         */
        void updateCity(ResponseBody response);

    }

    interface Presenter {

        void queryCity(double latitude, double longitude);
        void queryDictCode(String code);
        void queryGeneralVideo(GeneralVideoReq req);
        void queryNews(int id);
        void queryNewsList(NewsReq req);

    }

}
