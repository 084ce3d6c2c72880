/*
 * Caches a JSON response string in CacheDatabase under a caller's key only when its top-level
 * "code" is 0, and reads it back parsed into a fastjson JSONObject. The raw string is stored and
 * parsed again on each read.
 */
package app.storage;

import android.text.TextUtils;

import app.util2.JsonUtils;
import app.util2.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;

/**
 * json缓存
 */
public class JsonCache {

    /**
     * 当json中code为0时，以key缓存到本地
     *
     */
    public static void cacheJsonIfSuccess(String json, String key) {
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(key)) {
            return;
        }

        JSONObject obj = JsonUtils.parseJsonObject(json);
        if (obj != null) {
            // {"code":0,"data":[]} is stored; {"code":1} or a body without code is skipped,
            // leaving any earlier entry for the key.
            if (obj.containsKey("code") && obj.getInteger("code") == 0) {
                CacheDatabase.getInstance(BaseApplication.getAppContext()).put(key, json);
            }
        }

    }

    /**
     * 获取缓存的json对象
     *
     * @return
     */
    public static JSONObject getCachedJson(String key) {
        JSONObject obj = null;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String cachedJson = CacheDatabase.getInstance(BaseApplication.getAppContext()).get(key);
        if (TextUtils.isEmpty(cachedJson)) {
            return null;
        }
        try {
            // A parse failure returns null, the same result as a missing key.
            obj = JSON.parseObject(cachedJson);
        } catch (Exception ex) {
            Logger.d("获取本地缓存时，转为jsonobject失败");
            return null;
        }

        return obj;
    }
}
