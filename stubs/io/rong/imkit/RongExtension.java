/*
 * Stand-in for RongCloud IMKit's RongExtension (cn.rongcloud.sdk:im_kit, not served): the chat input bar
 * under a conversation. Here a plain, empty LinearLayout: the input box and plugin panel are not
 * rebuilt. It knows its conversation and the fragment hosting it (set by ConversationFragment), starts
 * activities and asks for permissions for a plugin through that fragment, and hands the results back
 * to the plugin.
 */
package io.rong.imkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import io.rong.common.rlog.RLog;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {

    private static final String TAG = "RongExtension";

    private Conversation.ConversationType conversationType;
    private String targetId;
    private Fragment fragment;
    private IPluginModule pendingPlugin;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Whether burn-after-reading mode is on; this stand-in has no such mode.
     */
    public boolean isFireStatus() {
        return false;
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule pluginModule) {
        if (fragment == null) {
            RLog.e(TAG, "requestPermissionForPluginResult: no hosting fragment");
            return;
        }
        pendingPlugin = pluginModule;
        fragment.requestPermissions(permissions, requestCode);
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule pluginModule) {
        if (fragment == null) {
            RLog.e(TAG, "startActivityForPluginResult: no hosting fragment");
            return;
        }
        pendingPlugin = pluginModule;
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Called by the hosting fragment with its onActivityResult.
     */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule plugin = pendingPlugin;
        pendingPlugin = null;
        if (plugin != null) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called by the hosting fragment with its onRequestPermissionsResult; true if a plugin took it.
     */
    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        IPluginModule plugin = pendingPlugin;
        if (plugin instanceof IPluginRequestPermissionResultCallback) {
            return ((IPluginRequestPermissionResultCallback) plugin).onRequestPermissionResult(fragment, this, requestCode, permissions, grantResults);
        }
        return false;
    }

    /**
     * Tells the user which permissions are missing, offering the app's system settings page.
     */
    public void showRequestPermissionFailedAlter(String content) {
        final Context context = getContext();
        new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
