/*
 * Builds the login requests without running them. Each method asks ApiRequest for a service and
 * returns its Call; the caller enqueues it and parses the raw ResponseBody.
 */
package com.melnonix.malucoach.login;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.login.request.LoginReq;
import com.melnonix.malucoach.login.service.LoginService;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Each call returns a Call that has not yet run. The presenter enqueues it.
 */
public class LoginModel implements LoginContract.Model {
    @Override
    public Call<ResponseBody> phoneLogin(LoginReq loginReq) {
        // Password sign-in is the only request taken from LoginService; the other three use
        // MainService.
        return ApiRequest
                .create(LoginService.class)
                .phoneLogin(loginReq);
    }

    @Override
    public Call<ResponseBody> getMessageCodeLogin(String code, String phone) {
        return ApiRequest
                .create(MainService.class)
                .getMessageCodeLogin(code, phone);
    }

    @Override
    public Call<ResponseBody> getLoginCode(String phone) {
        return ApiRequest
                .create(MainService.class)
                .getLoginCode(phone);
    }

    @Override
    public Call<ResponseBody> wechatLogin(String unionid) {
        return ApiRequest
                .create(MainService.class)
                .wechatLogin(unionid);
    }
}
