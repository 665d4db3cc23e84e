/*
 * Stand-in for RongCloud IMKit's IPluginRequestPermissionResultCallback (cn.rongcloud.sdk:im_kit, not
 * served): a plugin that asked for permissions through RongExtension.requestPermissionForPluginResult
 * gets the answer here.
 */
package io.rong.imkit.plugin;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginRequestPermissionResultCallback {

    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults);
}
