/*
 * Stand-in for RongCloud IMKit's RongIM (cn.rongcloud.sdk:im_kit, not served). RongCloud's servers are not
 * reachable from this build, so the IM service itself is not rebuilt:
 * - startConversation opens the app's own conversation screen the way the kit does, with an
 *   ACTION_VIEW intent on rong://<package>/conversation/<type>?targetId=…&title=…;
 * - connect always answers through its callback that the server is not available;
 * - sendMediaMessage reports failure to its callback;
 * - unread-count observers are told 0 (there are no messages);
 * - user and group info given to refresh…Cache is kept, and the providers and listeners are kept,
 *   but nothing ever asks them, since no message arrives.
 * Callbacks and observers are called on the main thread.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.rong.common.rlog.RLog;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();

    private static String appKey;
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;
    private static RongIMClient.OnReceiveMessageWrapperListener receiveMessageListener;
    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Map<String, Group> groupInfoCache = new HashMap<>();
    private Handler mainHandler;

    /**
     * Answers the kit's question for a user's info; may return null and later call
     * refreshUserInfoCache.
     */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /**
     * Answers the kit's question for a group's info; may return null and later call
     * refreshGroupInfoCache.
     */
    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Sets up RongContext and initialises the registered extension modules with appKey.
     */
    public static void init(Context context, String appKey) {
        RongIM.appKey = appKey;
        RongContext.init(context);
        RongExtensionManager.getInstance().init(appKey);
    }

    /**
     * There is no IM server to connect to: callback.onError(RC_CONN_SERVER_UNAVAILABLE).
     */
    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        RLog.e(TAG, "connect: IM server not available in this build");
        if (callback != null) {
            INSTANCE.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(RongIMClient.ErrorCode.RC_CONN_SERVER_UNAVAILABLE);
                }
            });
        }
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveMessageListener = listener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
    }

    public void startConversation(Context context, Conversation.ConversationType conversationType, String targetId, String title) {
        if (context == null || conversationType == null || TextUtils.isEmpty(targetId)) {
            RLog.e(TAG, "startConversation: context, type or targetId missing");
            return;
        }
        Uri.Builder uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            uri.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public synchronized void refreshGroupInfoCache(Group group) {
        if (group != null && group.getId() != null) {
            groupInfoCache.put(group.getId(), group);
        }
    }

    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    /**
     * Not connected, so never sent: callback.onError(message, RC_CONN_SERVER_UNAVAILABLE).
     */
    public void sendMediaMessage(final Message message, String pushContent, String pushData,
                                 final IRongCallback.ISendMediaMessageCallback callback) {
        RLog.e(TAG, "sendMediaMessage: IM server not available in this build");
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(message, RongIMClient.ErrorCode.RC_CONN_SERVER_UNAVAILABLE);
                }
            });
        }
    }

    /**
     * There are no messages, so the observer is told 0 unread.
     */
    public void addUnReadMessageCountChangedObserver(final IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... conversationTypes) {
        if (observer != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    observer.onCountChanged(0);
                }
            });
        }
    }

    private synchronized void post(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }
}
