package app.config;

import com.alibaba.fastjson.JSON;

import app.storage.PrefsHelper;

/**
 * The system configuration last saved at login, as JSON. The start compares the configuration the
 * server now sends with it: a changed configuration sends the user through the login page again.
 */
public class ConfigCache {

    private static final String KEY = "systemConfigJson";

    public static String serialize(Object config) {
        return config == null ? "" : JSON.toJSONString(config);
    }

    public static String getCached() {
        return PrefsHelper.getString(KEY);
    }

    public static void setCached(String json) {
        PrefsHelper.putString(KEY, json);
    }
}
