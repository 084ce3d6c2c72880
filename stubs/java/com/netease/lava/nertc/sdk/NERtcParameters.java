// Stand-in for the NetEase RTC engine (com.netease.lava.nertc, not served): keeps the settings it is given, no media.
package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.Map;

public class NERtcParameters {
    public static final String KEY_AUTO_SUBSCRIBE_AUDIO = "auto_subscribe_audio";
    private final Map<String, Object> values = new HashMap<>();

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
