package com.drarodor.arms.base;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Registers a screen with the default EventBus when it declares public @Subscribe methods (the
 * EventBus only finds public ones), so the screens' subscribers receive events while they live.
 */
final class EventBusSubscribers {

    private EventBusSubscribers() {
    }

    /**
     * Returns whether the subscriber was registered.
     */
    static boolean register(Object subscriber) {
        if (!hasSubscribeMethod(subscriber.getClass()) || EventBus.getDefault().isRegistered(subscriber)) {
            return false;
        }
        EventBus.getDefault().register(subscriber);
        return true;
    }

    static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    private static boolean hasSubscribeMethod(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && Modifier.isPublic(method.getModifiers())) {
                    return true;
                }
            }
        }
        return false;
    }
}
