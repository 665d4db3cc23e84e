/*
 * Stand-in for RongCloud IMKit's IUnReadMessageObserver (cn.rongcloud.sdk:im_kit, not served).
 */
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {

    void onCountChanged(int count);
}
