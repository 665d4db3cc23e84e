/*
 * Stand-in for RongCloud IMLib's Conversation (cn.rongcloud.sdk:im_lib, not served): only the
 * conversation types the project names.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE,
        GROUP,
        SYSTEM
    }
}
