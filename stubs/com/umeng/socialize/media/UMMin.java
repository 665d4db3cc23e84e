/*
 * Stand-in for Umeng share's UMMin (com.umeng.umsdk:share-core, not served): a mini-program page to
 * share; url is the web page shown by clients too old for mini-programs.
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
