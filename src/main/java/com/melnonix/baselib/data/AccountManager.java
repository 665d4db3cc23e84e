/*
 * Keeps the signed-in user's state in static fields: the user bean, the enrollment bean, the
 * authorization token and the RongYun token. Each field is mirrored to a SharedPreferences key.
 * init must run once with a context to load stored values. Each save method updates its field and
 * then writes through BaseApplication.mContext. signOut blanks the user and token entries, while
 * the enrollment record and cookies are left as they are. login() decides from isLogin() whether
 * to open the login page.
 */
package com.melnonix.baselib.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.melnonix.baselib.R;
import com.melnonix.baselib.basepacket.BaseApplication;
import com.melnonix.baselib.util.JumpUtil;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.orhanobut.logger.Logger;

import java.util.Set;

public class AccountManager {
    private static AccountManager sAccountManager;
    /**
     * Static and null until init or signIn assigns it, so getAccountInfo returns null before
     * either has run.
     */
    private static UserBean mAccount;
    private static EnrollBean mEnrollBean;
    private static String mAuthorizationToken;
    private static String mRongYunToken;
    private static String mExpireime;
    private Context applicationContext;
    private static String TAG = "zxl/AccountManager";

    private AccountManager(Context context) {
        applicationContext = context;
        // Loads only when still null, so an account set by signIn before init is not replaced by
        // the stored copy.
        if (mAccount == null){
            mAccount = SharedPreferencesUtils.getObject(applicationContext, "tag_user_bean", UserBean.class);
        }
        // The empty fallback means that after init the null check in isLogin passes and login
        // state rests on the token alone.
        if (mAccount == null){
            mAccount = new UserBean();
        }

        if (mEnrollBean == null){
            mEnrollBean = SharedPreferencesUtils.getObject(applicationContext,"enroll_bean",EnrollBean.class);
        }
        if (mEnrollBean == null) {
            mEnrollBean = new EnrollBean();
        }
        Logger.e("userInfo:"+SharedPreferencesUtils.getString(applicationContext, "tag_user_bean", ""));
        Logger.e("mAccountCompleteProfile:"+SharedPreferencesUtils.getString(applicationContext, "tag_user_profile", ""));
        Logger.e("token:"+(TextUtils.isEmpty(SharedPreferencesUtils.getString(applicationContext, "tag_user_token", "")) ? "empty" : "set"));
        // Unlike the beans, both tokens are reloaded unconditionally, with an empty string when
        // nothing is stored.
        mAuthorizationToken = SharedPreferencesUtils.getString(context, "tag_user_token", "");
        mRongYunToken = SharedPreferencesUtils.getString(context,"tag_rongyun_token", "");
    }

    /**
     * @param context Context instance
     */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context should not be null!!!");
        }
        // Later calls are ignored even with a different context, so the first context passed is
        // the one kept.
        if (sAccountManager == null) {
            sAccountManager = new AccountManager(context);
        }
    }

    /**
     * @return account
     */
    public static UserBean getAccountInfo() {
        return mAccount;
    }

    public static EnrollBean getEnrollInfo() {
        return mEnrollBean;
    }

    /**
     * @return token
     */
    public static String getToken() {
        return mAuthorizationToken;
    }

    public static boolean isLogin() {
        // After signOut the account is null and the token is "", so both halves make this false.
        return mAccount != null && !TextUtils.isEmpty(mAuthorizationToken);
    }




    /**
     * 保存登录token
     */
    public static void signInToken(String token) {
        mAuthorizationToken = token;
        Log.i(TAG, "signInToken() --- " + (TextUtils.isEmpty(token) ? "empty" : "set"));
        // Writes through BaseApplication.mContext rather than the init context, so it works even
        // if init has not run.
        SharedPreferencesUtils.saveString(BaseApplication.mContext, "tag_user_token", token);
    }

    public static void signIn(UserBean account) {
        AccountManager.mAccount = account;
        // A null account is assigned first, then this call throws NullPointerException before
        // anything is saved.
        Log.i(TAG, "signIn() --- " + account.getUserName());
        SharedPreferencesUtils.saveObject(BaseApplication.mContext, "tag_user_bean", account);
    }

    public static void updateAccountInfo(UserBean account){
        AccountManager.mAccount = account;
        // Same as signIn without the log line.
        SharedPreferencesUtils.saveObject(BaseApplication.mContext, "tag_user_bean", account);
    }

    public static void saveEnrollInfo(EnrollBean bean){
        mEnrollBean = bean;
        Log.i(TAG, "saveEnrollInfo() --- " + bean.getEnrollTime());
        SharedPreferencesUtils.saveObject(BaseApplication.mContext,"enroll_bean",bean);
    }



    /**
     * 保存rongYunToken
     * @param token
     */
    public static void rongYunToken(String token){
        mRongYunToken = token;
        Log.i(TAG, "rongYunToken() --- " + (TextUtils.isEmpty(token) ? "empty" : "set"));
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"tag_rongyun_token",token);
    }

    /**
     * 获取RongYunToken
     * @return
     */
    public static String getRongYunToken(){
        return mRongYunToken;
    }

    /**
     * 登录界面跳转
     * @param context
     * @return 是否登录
     */
    public static boolean login(Context context)
    {
        return login(context, false);
    }

    /**
     * 未登录时跳转到登录页
     *
     * @param context
     * @param showTips 未登录时是否提示
     * @return 是否登录
     */
    public static boolean login(Context context, boolean showTips)
    {
        // The jump happens whether or not showTips is set; the flag only adds the toast.
        if (!isLogin())
        {
            if (showTips)
            {
                ToastUtil.show(context.getString(R.string.login_first));
            }
            // 跳转到登录页
            JumpUtil.jumpToLoginPage(context,0);
            return false;
        }
        return true;
    }

    /**
     * 注销登出使用
     */
    public static void signOut() {
        mAccount = null;
        mAuthorizationToken = "";
        mRongYunToken = "";
        // Each cleared value is also written to storage, so the next init reloads the signed-out
        // state.
        SharedPreferencesUtils.saveString(BaseApplication.mContext, "tag_user_token", mAuthorizationToken);
        SharedPreferencesUtils.saveLong(BaseApplication.mContext,"tag_user_token_expire_time",0L);
        // mAccount is null here, so a null object is saved under the user key. The enrollment bean
        // and its "enroll_bean" entry are left untouched.
        SharedPreferencesUtils.saveObject(BaseApplication.mContext, "tag_user_bean", mAccount);
        SharedPreferencesUtils.saveObject(BaseApplication.mContext,"tag_user_profile",null);
        SharedPreferencesUtils.saveString(BaseApplication.mContext,"tag_rongyun_token", mRongYunToken);
        Log.d("zxl", "signOut: ");
    }

    /**
     * @return 登录是否已过期
     */
    public static boolean isLoginExpired(){
        long now = TimeUtils.getNowMills();
        long expire = TimeUtils.string2Millis(mExpireime);
        // Strictly greater, so a login expiring at exactly the current millisecond counts as
        // valid: with expire 1000 and now 1000 the result is false, and with now 1001 it is true.
        return now - expire > 0;
    }

    public static void saveCookie(Set<String> cookies) {
        // Stored under its own key, which signOut does not clear.
        SharedPreferencesUtils.saveStringSet(BaseApplication.mContext,"COOKIE",cookies);
    }

    public static Set<String> getCookie() {
        Log.i("zxl","getCookie -- ");
        return SharedPreferencesUtils.getStringSet(BaseApplication.mContext,"COOKIE");
    }
}
