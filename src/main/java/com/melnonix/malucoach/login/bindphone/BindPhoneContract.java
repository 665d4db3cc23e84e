/*
 * Declares the three roles of the bind-phone screen. Model returns Retrofit calls, Presenter
 * starts the requests, and View receives the results, either as a success signal or as raw
 * response bodies.
 */
package com.melnonix.malucoach.login.bindphone;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.malucoach.request.RegisterReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BindPhoneContract {

    interface View extends BaseView {
        void getVerificationCodeInFo();

        /**
         * The body arrives unparsed, and the view decides whether the response means success.
         */
        void wechatBind(ResponseBody responseBody);

        void getRongYunToken(ResponseBody responseBody);

    }

    interface Model {
        /**
         * The request for a code carries only the phone number. BaseNetModel exposes the success
         * flag and message that the presenter checks.
         */
        Call<BaseNetModel> getVerificationCode(String phone);

        /**
         * Returns the raw body, so this layer does no parsing.
         */
        Call<ResponseBody> wechatBind(RegisterReq registerReq);

        Call<ResponseBody> getRongYunToken();

    }

    interface Presenter {

        void getVerificationCode(String phone);

        void wechatBind(RegisterReq registerReq);

        void getRongYunToken();

    }
}
