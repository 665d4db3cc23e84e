/*
 * Stand-in for Umeng share's SHARE_MEDIA (com.umeng.umsdk:share-core, not served): the share targets
 * the project names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
