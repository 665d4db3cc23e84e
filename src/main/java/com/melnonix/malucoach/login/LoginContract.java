package com.melnonix.malucoach.login;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malucoach.login.request.LoginReq;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * MVP contract for the login screen. The view gets the raw bodies and parses them itself.
 */
public class LoginContract {

    interface View extends BaseView {
        /**
         * The WeChat account data (unionid, openid, ...) once the user has authorised the app.
         */
        void wxLogin(Map<String, String> map);

        void getMessageCodeLogin(ResponseBody responseBody);

        /**
         * A sign-in reply (password or SMS code): the user with its token.
         */
        void successLogin(ResponseBody responseBody);

        void getRongYunToken(ResponseBody responseBody);

        void wechatLogin(ResponseBody responseBody);

        void getLoginCode(ResponseBody responseBody);
    }

    interface Model {
        Call<ResponseBody> phoneLogin(LoginReq loginReq);

        Call<ResponseBody> getMessageCodeLogin(String code, String phone);

        Call<ResponseBody> getLoginCode(String phone);

        Call<ResponseBody> wechatLogin(String unionid);
    }

    interface Presenter {
        void phoneLogin(LoginReq loginReq);

        void getMessageCodeLogin(String code, String phone);

        void wxLogin();

        void getLoginCode(String phone);

        void wechatLogin(String unionid);
    }
}
