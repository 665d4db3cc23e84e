/*
 * Stand-in for 7moor IMKF's RequestUrl (com.moor.imkf, not served): chooses which 7moor server the SDK
 * talks to. Only remembered here, since the SDK itself is not part of this build.
 */
package com.moor.imkf.requesturl;

public class RequestUrl {

    public static final int ALIYUN_REQUEST = 1;

    private static int requestBasic = ALIYUN_REQUEST;

    public static void setRequestBasic(int request) {
        requestBasic = request;
    }
}
