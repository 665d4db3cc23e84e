/*
 * Stand-in for RongCloud IMLib's RongIMClient (cn.rongcloud.sdk:im_lib, not served): the listener and
 * callback types of the IM connection. RongCloud's servers are not reachable from this build, so no
 * connection is ever made (see RongIM.connect).
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {

    public interface ConnectionStatusListener {

        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED,
            DISCONNECTED,
            CONNECTING,
            NETWORK_UNAVAILABLE,
            KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    public abstract static class OnReceiveMessageWrapperListener {

        /**
         * left is how many received messages are still to come in this batch; true means the
         * message was handled.
         */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public abstract static class ResultCallback<T> {

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /**
     * onSuccess gets the connected user's id.
     */
    public abstract static class ConnectCallback extends ResultCallback<String> {
    }

    public enum ErrorCode {
        /** The IM server cannot be reached: this build has no IM service. */
        RC_CONN_SERVER_UNAVAILABLE(31003, "IM server not available");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
