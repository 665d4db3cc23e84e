/*
 * Stand-in for RongCloud IMLib's MessageContent (cn.rongcloud.sdk:im_lib, not served): the body of a
 * message; destructTime is how long a burn-after-reading message stays readable.
 */
package io.rong.imlib.model;

public abstract class MessageContent {

    private long destructTime;

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }
}
