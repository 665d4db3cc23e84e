/*
 * Runs the three model calls asynchronously and brackets each with the view's loading dialog. Each
 * callback hides the dialog and shows a busy toast when the body is null. A transport failure goes
 * to onError. Code results are judged here, while bind and IM-token bodies go to the view
 * unparsed.
 */
package com.melnonix.malucoach.login.bindphone;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.request.RegisterReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {
    private Context mContext;
    private Activity mActivity;
    private BindPhoneContract.Model model;

    /**
     * The model is created here and used for all three requests.
     */
    public BindPhonePresenter(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
        model = new BindPhoneModel();
    }

    @Override
    public void getVerificationCode(String phone) {
        // With no attached view, the request is dropped silently.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getVerificationCode(phone).enqueue(new Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                mView.hideLoading();
                // Retrofit leaves body() null for responses that are not 2xx, so those end up here
                // too.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // On success the view starts the countdown; otherwise the server's message is
                // shown.
                if (response.body().isSuccess()) {
                    mView.getVerificationCodeInFo();
                } else {
                    ToastUtil.show(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel> call, Throwable t) {
                // The error toast is shown before the dialog is hidden.
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void wechatBind(RegisterReq registerReq) {
        if (!isViewAttached()) {
            return;
        }
        // The log line uses the request's toString.
        Log.i("zxl", "register() -- " + registerReq.toString());
        mView.showLoading();
        model.wechatBind(registerReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The view performs all parsing and the success checks.
                mView.wechatBind(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });

    }

    @Override
    public void getRongYunToken() {
        // This request calls the view without first checking isViewAttached.
        mView.showLoading();

        model.getRongYunToken().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoading();

                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }

                // The log line prints the response's toString, which is its status line rather
                // than its body.
                Log.i("zxl", "LoginPresenter == " + response.toString());
                mView.getRongYunToken(response.body());

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.onError(t);
                mView.hideLoading();
            }
        });

    }


}
