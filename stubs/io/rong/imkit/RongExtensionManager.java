/*
 * Stand-in for RongCloud IMKit's RongExtensionManager (cn.rongcloud.sdk:im_kit, not served): the
 * registered extension modules, in registration order. A module registered after RongIM.init is
 * initialised at once, one registered before gets onInit from RongIM.init. The kit's own default
 * module is not rebuilt, so the list starts empty.
 */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {

    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<IExtensionModule> modules = new ArrayList<>();
    private String appKey;

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerExtensionModule(IExtensionModule module) {
        if (module == null || modules.contains(module)) {
            return;
        }
        modules.add(module);
        if (appKey != null) {
            module.onInit(appKey);
        }
    }

    public synchronized void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    /**
     * A copy, so the caller may register or unregister while going through it.
     */
    public synchronized List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }

    synchronized void init(String appKey) {
        this.appKey = appKey;
        for (IExtensionModule module : modules) {
            module.onInit(appKey);
        }
    }
}
