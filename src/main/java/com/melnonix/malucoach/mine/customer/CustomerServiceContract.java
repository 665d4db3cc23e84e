/*
 * Groups the model, view and presenter interfaces for the dictionary-code lookup: the model builds
 * the call, the presenter runs it, and the view receives the raw body together with the caller's
 * flag.
 */
package com.melnonix.malucoach.mine.customer;

import com.melnonix.baselib.basemvp.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CustomerServiceContract {
    interface Model {
        Call<ResponseBody> queryDictCode(String type);
    }

    interface View extends BaseView {
        void queryDictCode(ResponseBody responses, int flag);
    }

    interface Presenter {
        void queryDictCode(String type, int flag);
    }
}
