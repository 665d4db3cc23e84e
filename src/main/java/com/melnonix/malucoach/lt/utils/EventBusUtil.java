package com.melnonix.malucoach.lt.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Register and unregister on the default bus. Both may be called more than once for the same
 * subscriber: a second register or an unregister of a subscriber that is not registered does
 * nothing.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
