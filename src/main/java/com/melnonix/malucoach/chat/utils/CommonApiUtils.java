/*
 * Fetches user or group details over HTTP and hands the parsed bean to a listener. Each instance
 * is built with one listener, and the response passes through CustomCallBack, which unwraps the
 * data field before GsonUtils turns it into a bean. Results arrive asynchronously, and nothing is
 * returned directly from the request methods.
 */
package com.melnonix.malucoach.chat.utils;

import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.data.GroupBean;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.malucoach.chat.url.Url;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

/**
    * 获取用户基本信息工具类
    */
public class CommonApiUtils {
    /**
     * Context passed to each CustomCallBack this class creates.
     */
    private Context context;
    /**
     * Set only by the group constructor, so it is null on an instance built for user info.
     */
    private GroupInfoListener groupInfoListener;
    /**
     * Set only by the user constructor, so it is null on an instance built for group info.
     */
    private UserInfoListener userInfoListener;

    public CommonApiUtils(Context context, UserInfoListener userInfoListener) {
        this.context = context;
        this.userInfoListener = userInfoListener;
    }

    public CommonApiUtils(Context context, GroupInfoListener groupInfoListener) {
        this.context = context;
        this.groupInfoListener = groupInfoListener;
    }

    /**
     * 获取用户信息接口
     */
    public void getUserInfo(String userId) {
        HttpParams params = new HttpParams();
        params.put("id", userId);
        // GET request with the id added as a path segment, for example Url.userQuery + "/42".
        EasyHttp.get(Url.userQuery + "/" + userId).execute(new CustomCallBack<String>(context) {
            @Override
            public void onPostSuccess(String s) {
                Log.d("yang", "s==" + s);
                // s is the response's data field as extracted by CustomCallBack, not the whole
                // body.
                UserBean userBean = GsonUtils.getBean(s, UserBean.class);
                // The null check means a user request on a group-built instance finishes without
                // notifying anyone.
                if (userInfoListener != null) {
                    userInfoListener.onUserInfoListener(userBean);
                }
            }
        });
    }


    /**
     * 获取群组用户信息接口
     */
    public void getGroupUserInfo(String groupId) {
        HttpParams params = new HttpParams();
        params.put("groupId", groupId);
        // POST request with groupId sent as a form parameter rather than in the path.
        EasyHttp.post(Url.groupInfo)
                .params(params)
                .execute(new CustomCallBack<String>(context) {
                    @Override
                    public void onPostSuccess(String s) {
                        Log.d("yang", "群组s==" + s);
                        // Only a response whose code is 0 reaches here; other codes go to
                        // CustomCallBack's error toast instead.
                        GroupBean groupBean = GsonUtils.getBean(s, GroupBean.class);
                        if (groupInfoListener != null) {
                            groupInfoListener.onGroupInfoListener(groupBean);
                        }
                    }
                });
    }

    public interface UserInfoListener {
        void onUserInfoListener(UserBean userBean);
    }

    public interface GroupInfoListener {
        void onGroupInfoListener(GroupBean groupBean);
    }
}
