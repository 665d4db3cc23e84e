/*
 * Drives the login screen. Each network method returns at once when no view is attached. Otherwise
 * it shows the view's loading state, enqueues the Call built by LoginModel and passes the body
 * delivered to BodyCallback.onBody to the matching view method, which does the parsing. wxLogin
 * instead asks the share SDK for the WeChat profile and hands that map to the view.
 */
package com.melnonix.malucoach.login;

import android.app.Activity;
import android.content.Context;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.login.request.LoginReq;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import okhttp3.ResponseBody;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private Context mContext;
    private Activity mActivity;
    /**
     * Always a LoginModel, made in the constructor; only the Calls it returns are used.
     */
    private LoginContract.Model model;

    /**
     * The context is what UMShareAPI.get takes, and the activity is what getPlatformInfo starts
     * WeChat authorisation from. Both are held for the presenter's lifetime.
     */
    public LoginPresenter(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
        model = new LoginModel();
    }

    @Override
    public void phoneLogin(LoginReq loginReq) {
        // Checked before showLoading, so no request is sent while there is no view.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.phoneLogin(loginReq).enqueue(new BodyCallback() {
            @Override
            protected void onBody(ResponseBody body) {
                mView.successLogin(body);
            }
        });
    }

    /**
     * The SMS-code sign-in answers like the password sign-in (the user with its token), so its
     * reply goes to successLogin as well.
     */
    @Override
    public void getMessageCodeLogin(String code, String phone) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMessageCodeLogin(code, phone).enqueue(new BodyCallback() {
            @Override
            protected void onBody(ResponseBody body) {
                mView.successLogin(body);
            }
        });
    }

    /**
     * Asks WeChat (through the share SDK) for the account data; the view then signs in with its
     * unionid.
     */
    @Override
    public void wxLogin() {
        // There is no attach check up front: the SDK call always runs, and only onComplete checks
        // for a view to receive the data.
        UMShareAPI.get(mContext).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (isViewAttached()) {
                    mView.wxLogin(data);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Failure and cancellation only show a toast; the view receives nothing in either
                // case.
                ToastUtil.show("微信授权失败：" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtil.show("已取消微信授权");
            }
        });
    }

    @Override
    public void getLoginCode(String phone) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getLoginCode(phone).enqueue(new BodyCallback() {
            @Override
            protected void onBody(ResponseBody body) {
                // The code request's reply goes to getLoginCode, not to successLogin.
                mView.getLoginCode(body);
            }
        });
    }

    @Override
    public void wechatLogin(String unionid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.wechatLogin(unionid).enqueue(new BodyCallback() {
            @Override
            protected void onBody(ResponseBody body) {
                mView.wechatLogin(body);
            }
        });
    }
}
