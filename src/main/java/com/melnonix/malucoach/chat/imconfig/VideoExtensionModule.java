/*
 * Extension module that reuses the SDK's sight module but offers only this program's video plugin
 * in its plugin list.
 */
package com.melnonix.malucoach.chat.imconfig;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.sight.SightExtensionModule;

import java.util.ArrayList;
import java.util.List;

public class VideoExtensionModule extends SightExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType type) {

        List<IPluginModule> pluginModules = new ArrayList<>();
        // Replaces the parent's plugin list with one new IMVideoPlugin per call, whatever the
        // conversation type.
        pluginModules.add(new IMVideoPlugin());
        return pluginModules;
    }
}
