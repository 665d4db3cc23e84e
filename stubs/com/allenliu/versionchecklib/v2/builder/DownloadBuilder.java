/*
 * Stand-in for versionchecklib v2's DownloadBuilder (com.allenliu.versionchecklib:library, not served).
 * executeMission shows the update's title and content in a dialog. The library's own download and
 * install of the APK is not rebuilt: the download button hands the URL to the phone (its browser or
 * download manager fetches the file, and the phone installs it).
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

public class DownloadBuilder {

    private final UIData uiData;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public void executeMission(final Context context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setNegativeButton("取消", null);
        if (!TextUtils.isEmpty(uiData.getDownloadUrl())) {
            dialog.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uiData.getDownloadUrl()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "无法打开下载地址", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        dialog.show();
    }
}
