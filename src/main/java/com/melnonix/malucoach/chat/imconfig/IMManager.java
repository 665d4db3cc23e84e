package com.melnonix.malucoach.chat.imconfig;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.melnonix.baselib.data.GroupBean;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.malucoach.chat.url.Url;
import com.melnonix.malucoach.chat.utils.CommonApiUtils;

import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
    * 融云管理类: init sets up the kit once at app start, connectIM signs the user in to it, and the
    * info providers answer the kit's questions for user and group names from the server.
    */
public class IMManager {

    private static final String TAG = "IMManager";
    /**
     * Manifest meta-data holding the RongCloud app key.
     */
    private static final String APP_KEY = "RONG_CLOUD_APP_KEY";

    private static volatile IMManager instance;
    private Context context;

    public static IMManager getInstance() {
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化融云: to be called once from Application.onCreate. Initialises the kit with the
     * manifest's app key, registers the picture and short-video plugins and the connection and
     * message listeners.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String appKey = readAppKey(this.context);
        if (appKey == null) {
            Log.e(TAG, "no " + APP_KEY + " meta-data in the manifest");
        }
        RongIM.init(this.context, appKey);
        RongExtensionManager.getInstance().registerExtensionModule(new ImageExtensionModule());
        RongExtensionManager.getInstance().registerExtensionModule(new VideoExtensionModule());
        RongIM.setConnectionStatusListener(new MyConnectionStatusListener());
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
    }

    private static String readAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString(APP_KEY) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 连接融云 with the user's IM token. With initProviders the user and group info providers are
     * set up on success before the callback; callers that pass false set them up themselves.
     * The callback gets the connected user's id, or the kit's error code.
     */
    public void connectIM(String token, final boolean initProviders, final ResultCallback<String> callback) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                if (initProviders) {
                    initInfoProvider();
                    initGroupInfoProvider();
                }
                callback.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e(TAG, "connect failed: " + errorCode.getValue() + " " + errorCode.getMessage());
                callback.onFail(errorCode.getValue());
            }
        });
    }

    /**
     * 用户信息提供者: a user the kit does not know yet is fetched from the server and put in the
     * kit's cache when the answer comes; the kit is answered null until then.
     */
    public void initInfoProvider() {
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(final String userId) {
                new CommonApiUtils(context, new CommonApiUtils.UserInfoListener() {
                    @Override
                    public void onUserInfoListener(UserBean userBean) {
                        if (userBean == null) {
                            return;
                        }
                        Uri portrait = userBean.getAvatar() != null ? Uri.parse(userBean.getAvatar()) : null;
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, userBean.getName(), portrait));
                    }
                }).getUserInfo(userId);
                return null;
            }
        }, true);
    }

    /**
     * 群组信息提供者: like initInfoProvider, for group names; every group has the same picture.
     */
    public void initGroupInfoProvider() {
        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(final String groupId) {
                new CommonApiUtils(context, new CommonApiUtils.GroupInfoListener() {
                    @Override
                    public void onGroupInfoListener(GroupBean groupBean) {
                        if (groupBean == null) {
                            return;
                        }
                        RongIM.getInstance().refreshGroupInfoCache(new Group(groupId, groupBean.getName(), Uri.parse(Url.GROUP_IMG)));
                    }
                }).getGroupUserInfo(groupId);
                return null;
            }
        }, true);
    }
}
