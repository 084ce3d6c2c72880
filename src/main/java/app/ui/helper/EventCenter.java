/*
 * Keeps per-screen string values under generated keys, and posts events on the default EventBus.
 */
package app.ui.helper;

import com.drarodor.framework.common.commonBean.msg.Event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class EventCenter {


    /**
     * The outer key is the UI flag; the inner key is the UUID returned by put.
     */
    private static HashMap<String, Map<String, String>> cache = new HashMap<String, Map<String, String>>();


    public static String get(String uiFlag, String key) {
        Map map = cache.get(uiFlag);
        if (map == null) {
            return null;
        } else {
            return (String) map.get(key);
        }
    }

    /**
     * Each call stores the value under a fresh random UUID and returns it; the caller needs that
     * key for get, which returns null for an unknown flag or key.
     */
    public static String put(String uiFlag, String value) {
        Map map = cache.get(uiFlag);
        if (map == null) {
            map = new HashMap<>();
        }
        String key = UUID.randomUUID().toString();
        map.put(key, value);
        cache.put(uiFlag, map);
        return key;
    }


    //发送事件
    public static void postEvent(String code, Object object) {
        Event event = new Event(code, object);
        EventBus.getDefault().post(event);
    }


}
