/*
 * Implements the model by creating a LoginService proxy through ApiRequest on each call and
 * returning the Call without running it. The presenter enqueues it.
 */
package com.melnonix.malucoach.login.bindphone;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.login.service.LoginService;
import com.melnonix.malucoach.request.RegisterReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BindPhoneModel implements BindPhoneContract.Model {
    @Override
    public Call<BaseNetModel> getVerificationCode(String phone) {
        return ApiRequest
                .create(LoginService.class)
                .getVerificationCode(phone);
    }

    @Override
    public Call<ResponseBody> wechatBind(RegisterReq registerReq) {
        return ApiRequest
                .create(LoginService.class)
                .wechatBind(registerReq);
    }

    @Override
    public Call<ResponseBody> getRongYunToken() {
        return ApiRequest
                .create(LoginService.class)
                .getRongYunToken();
    }
}
