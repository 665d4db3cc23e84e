/*
 * Adds a short-video entry to the chat extension panel. A click checks the SDK media permit and
 * the camera, audio and storage permissions, then opens the SDK's sight recording screen, and
 * onActivityResult sends the recorded file as a SightMessage. onClick stores the conversation
 * type, target id and fire status in fields that onActivityResult later reads to address the
 * message, so a click must come before its result. The context field is set only in obtainDrawable
 * and is read when the recording directory is built.
 */
package com.melnonix.malucoach.chat.imconfig;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melnonix.malucoach.R;

import io.rong.common.FileUtils;
import io.rong.common.rlog.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;
import io.rong.sight.SightPlugin;
import io.rong.sight.record.SightRecordActivity;

import java.io.File;

public class IMVideoPlugin extends SightPlugin {

    private static final String TAG = "SightPlugin";
    /**
     * Request code that ties the recording screen's result to this plugin; onActivityResult
     * ignores results with any other code.
     */
    private static final int REQUEST_SIGHT = 104;

    protected Conversation.ConversationType conversationType;
    protected String targetId;
    protected Context context;
    /**
     * True when the extension was in fire status at click time; decides whether the sent video
     * gets a destruct time and the burn push text.
     */
    private boolean isDestruct;


    @Override
    public Drawable obtainDrawable(Context context) {
        this.context = context;
        return ContextCompat.getDrawable(context, R.drawable.selector_img_bg);
    }

    @Override
    public String obtainTitle(Context context) {
        return "小视频";
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension) {

        // Returns quietly when the SDK does not permit a media operation now; no permission
        // request is made in that case.
        if (!RongOperationPermissionUtils.isMediaOperationPermit(currentFragment.getActivity())) {
            return;
        }
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        isDestruct = extension.isFireStatus();
        if (PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions)) {
            startSightRecord(currentFragment, extension);
        } else {
            // Asks for the missing permissions under request code 255; the answer arrives in
            // onRequestPermissionResult, which starts recording if all are then granted.
            extension.requestPermissionForPluginResult(permissions, 255, this);
        }
    }

    private void startSightRecord(Fragment currentFragment, final RongExtension extension) {
        if (currentFragment.getActivity() == null) {
            return;
        }

        File dir = null;
        // 获取录制存储目录
        if (ContextCompat.checkSelfPermission(currentFragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dir = new File(FileUtils.getMediaDownloadDir(context, "video"));
            if (!dir.mkdirs()) {
                RLog.e(TAG, "Created folders UnSuccessfully");
            }
        }
        Intent intent = new Intent(currentFragment.getActivity(), SightRecordActivity.class);
        if (dir != null) {
            intent.putExtra("recordSightDir", dir.getAbsolutePath());
        }
        // Passes a maximum recording duration of 10 to the recording screen as an extra.
        intent.putExtra("maxRecordDuration", 10);
        extension.startActivityForPluginResult(intent, REQUEST_SIGHT, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SIGHT) {
                if (data == null) {
                    return;
                }

                // The recording screen returns the file path in recordSightUrl and the length in
                // recordSightTime; if no file exists at that path, nothing is sent.
                String sightPath = data.getStringExtra("recordSightUrl");
                File sightFile = new File(sightPath);
                if (sightFile.exists()) {
                    int duration = data.getIntExtra("recordSightTime", 0);
                    Uri uri = Uri.fromFile(sightFile);

                    SightMessage sightMessage = SightMessage.obtain(uri, duration);

                    if (isDestruct) {
                        sightMessage.setDestructTime(10);
                    }
                    Message message = Message.obtain(targetId, conversationType, sightMessage);

                    // In fire status the push content is the burn notice string, otherwise null;
                    // no callback is passed, so this method never learns whether the send
                    // succeeded.
                    RongIM.getInstance().sendMediaMessage(message, isDestruct ? RongContext.getInstance().getString(R.string.rc_message_content_burn) : null, null, (IRongCallback.ISendMediaMessageCallback) null);
                }
            }
        }
    }

    @Override
    public boolean onRequestPermissionResult(final Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // Re-checks the requested permissions on the activity rather than reading grantResults,
        // and ignores requestCode; it returns true on every path.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            startSightRecord(fragment, extension);
        } else {
            if (fragment.getActivity() == null) {
                return true;
            }
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
        }
        return true;
    }
}
