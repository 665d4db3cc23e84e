/*
 * Stand-in for RongCloud IMKit's Event (cn.rongcloud.sdk:im_kit, not served): the kit events the project
 * posts on io.rong.eventbus.EventBus.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class Event {

    /**
     * Tells the kit's screens that a conversation is gone (for example a dissolved group).
     */
    public static class ConversationRemoveEvent {

        private final Conversation.ConversationType type;
        private final String targetId;

        public ConversationRemoveEvent(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }
}
