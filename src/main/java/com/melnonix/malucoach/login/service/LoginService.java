/*
 * Retrofit endpoints of the login flow. The leading slash makes each path absolute from the host
 * of the base URL. Three calls return the raw body; the bind-code call is parsed into
 * BaseNetModel.
 */
package com.melnonix.malucoach.login.service;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.malucoach.login.request.LoginReq;
import com.melnonix.malucoach.request.RegisterReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoginService {

  @POST("/app/v2/login/password")
  Call<ResponseBody> phoneLogin(@Body LoginReq loginReq);

  @GET("/app/v2/login/code/bind/{phone}")
  Call<BaseNetModel> getVerificationCode(@Path("phone") String phone);

  @POST("/app/v2/login/wechat/bind")
  Call<ResponseBody> wechatBind(@Body RegisterReq registerReq);

  @GET("/app/v2/im/token/get")
  Call<ResponseBody> getRongYunToken();
}
