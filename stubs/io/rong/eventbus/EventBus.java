/*
 * Stand-in for RongCloud's own event bus (io.rong.eventbus, bundled in cn.rongcloud.sdk:im_kit, not
 * served): a separate bus from the app's greenrobot default one, so kit events reach only kit
 * subscribers. The work is done by greenrobot EventBus.
 */
package io.rong.eventbus;

public class EventBus extends org.greenrobot.eventbus.EventBus {

    private static volatile EventBus defaultInstance;

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }
}
