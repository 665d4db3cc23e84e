/*
 * Stand-in for RongCloud's SightMessage (cn.rongcloud.sdk:sight, not served): a short recorded video,
 * given by its local file URI and length in seconds.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class SightMessage extends MessageContent {

    private final Uri localPath;
    private final int duration;

    private SightMessage(Uri localPath, int duration) {
        this.localPath = localPath;
        this.duration = duration;
    }

    public static SightMessage obtain(Uri localUrl, int duration) {
        return new SightMessage(localUrl, duration);
    }
}
