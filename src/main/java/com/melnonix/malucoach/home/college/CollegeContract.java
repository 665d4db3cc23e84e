/*
 * Declares the view, presenter and model roles for the preferred class type query, which passes a
 * type string in and a raw response body out.
 */
package com.melnonix.malucoach.home.college;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CollegeContract {
    interface View extends BaseView {
        void queryPreferredClassType(ResponseBody body);
    }

    interface Presenter {
        void queryPreferredClassType(String type);
    }

    interface Model {
        Call<ResponseBody> queryPreferredClassType(String type);
    }
}
