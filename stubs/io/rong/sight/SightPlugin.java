/*
 * Stand-in for RongCloud Sight's SightPlugin (cn.rongcloud.sdk:sight, not served): the short-video
 * button of the plugin panel, which also takes the answer to its permission request. The kit's own
 * recorder button is not rebuilt; a subclass supplies every part.
 */
package io.rong.sight;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;

public abstract class SightPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
}
