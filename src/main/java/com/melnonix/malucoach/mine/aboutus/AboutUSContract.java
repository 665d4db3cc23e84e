/*
 * Declares the three roles of the about-us screen. The presenter takes a dictionary code, the
 * model turns that code into a Retrofit call, and the view receives the raw response body.
 */
package com.melnonix.malucoach.mine.aboutus;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AboutUSContract {

    interface View extends BaseView {
        void queryDictCode(ResponseBody response);
    }

    interface Presenter {
        void queryDictCode(String code);
    }
    interface Model {
         Call<ResponseBody> queryDictCode(String code);
    }
}
