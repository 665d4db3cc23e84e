/*
 * Stand-in for RongCloud IMLib's IRongCallback (cn.rongcloud.sdk:im_lib, not served).
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMediaMessageCallback {

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
