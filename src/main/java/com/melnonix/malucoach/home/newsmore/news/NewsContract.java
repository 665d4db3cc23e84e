/*
 * Declares model, view and presenter roles for loading one article by id: the model returns an
 * unsent call, the presenter starts it, and the view gets the raw body.
 */
package com.melnonix.malucoach.home.newsmore.news;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewsContract {
    interface Model {
        Call<ResponseBody> queryNews(int id);
    }

   interface View extends BaseView {
       void queryNews(ResponseBody body);
    }

    interface Presenter {
        void queryNews(int id);
    }
}
