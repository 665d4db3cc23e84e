/*
 * Stand-in for Umeng share's Config (com.umeng.umsdk:share-core, not served). setMiniPreView() asks for
 * mini-program shares to open the preview version; it is only remembered, since this stand-in never
 * reaches a share client.
 */
package com.umeng.socialize;

public class Config {

    private static boolean miniPreView;

    public static void setMiniPreView() {
        miniPreView = true;
    }
}
