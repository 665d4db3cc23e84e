/*
 * Receive listener for IM messages that neither reads nor acts on any message it is given.
 */
package com.melnonix.malucoach.chat.imconfig;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
    * 融云消息接收器
    */
public class MyReceiveMessageListener extends RongIMClient.OnReceiveMessageWrapperListener {
    @Override public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        // Returns false for every message.
        return false;

    }
}
