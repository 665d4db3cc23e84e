/*
 * Stand-in for RongCloud IMKit's IEmoticonTab (cn.rongcloud.sdk:im_kit, not served): a tab of the
 * emoticon panel. The project provides none, so no member is needed.
 */
package io.rong.imkit.emoticon;

public interface IEmoticonTab {
}
