/*
 * Stand-in for Umeng share's UMImage (com.umeng.umsdk:share-core, not served): an image to share, from a
 * drawable resource or from a URL.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {

    private final int resId;

    public UMImage(Context context, int resId) {
        super(null);
        this.resId = resId;
    }

    public UMImage(Context context, String url) {
        super(url);
        this.resId = 0;
    }
}
