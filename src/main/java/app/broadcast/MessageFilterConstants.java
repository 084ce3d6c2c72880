/*
 * Holds one shared IntentFilter that matches only the "android.provider.sdlMessage" action.
 */
package app.broadcast;

import android.content.IntentFilter;

/**
 * 消息过滤
 */
public class MessageFilterConstants {
    public static final IntentFilter messageFilter = new IntentFilter("android.provider.sdlMessage");
}
