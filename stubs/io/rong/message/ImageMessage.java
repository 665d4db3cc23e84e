/*
 * Stand-in for RongCloud's ImageMessage (cn.rongcloud.sdk:im_lib, not served): a picture, given by the
 * local URIs of its thumbnail and of the image itself; isFull says the original is sent uncompressed.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {

    private final Uri thumUri;
    private final Uri localUri;
    private final boolean isFull;

    private ImageMessage(Uri thumUri, Uri localUri, boolean isFull) {
        this.thumUri = thumUri;
        this.localUri = localUri;
        this.isFull = isFull;
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        return new ImageMessage(thumUri, localUri, isFull);
    }
}
