/*
 * Declares the roles of the news list screen: the model returns an unsent Retrofit call, the
 * presenter takes a request, and the view receives the raw response body.
 */
package com.melnonix.malucoach.home.newsmore;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malucoach.request.NewsReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewsMoreContract {
    interface Model {
        Call<ResponseBody> queryNewsList(NewsReq req);
    }

   interface View extends BaseView {
        void queryNewsList(ResponseBody body);
    }

    interface Presenter {
        void queryNewsList(NewsReq req);
    }
}
