/*
 * Thin static wrappers over EventBus.getDefault(), so subscribers and posters using them share one
 * bus; register is guarded because the library throws when the same subscriber registers twice.
 */
package app.util2;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (greenrobot's default bus). Registering twice is ignored.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postEvent(Object event) {
        post(event);
    }

    public static void postMessageEvent(Object event) {
        post(event);
    }

    public static void postSticky(Object event) {
        // A sticky event is kept and delivered to later subscribers when they register, until
        // removeStickyEvent is given it.
        EventBus.getDefault().postSticky(event);
    }

    public static void removeStickyEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
