package app.network3;

import app.net.HttpUtils;
import app.storage.JsonCache;
import app.util2.LogUtil2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import okhttp3.MediaType;

/**
 * 网络请求 API 基类，封装通用的 POST 请求方法。
 */
public abstract class BaseApi {

    /**
     * A null map gives an empty request body instead of being serialized; any other map becomes a
     * fastjson string.
     */
    protected String toJsonString(Map params) {
        if (params == null) {
            return "";
        }
        return JSON.toJSONString(params);
    }

    /**
     * 发送 JSON POST 请求。
     *
     * @param url      请求地址
     * @param params   JSON 请求体
     * @param listener 回调
     * @param tag      请求标签
     */
    public void postJson(String url, String params, JsonCallback listener, Object tag) {
        // The full URL and body are written to the log on every call.
        LogUtil2.log("url = " + url + "\nparams = " + params);
        HttpUtils.getInstance().url(url).params(params)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .tag(tag).build()
                .enqueue(new JsonCallback2(listener));
    }

    /**
     * 发送带 Map 参数的 JSON POST 请求。
     *
     * @param url      请求地址
     * @param params   请求参数
     * @param listener 回调
     * @param tag      请求标签
     */
    public void postParams(String url, Map params, JsonCallback listener, Object tag) {
        // Same as postJson, but the map is serialized first, so a null map sends an empty body.
        String json = toJsonString(params);
        LogUtil2.log("url = " + url + "\nparams = " + json);
        HttpUtils.getInstance().url(url).params(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .tag(tag).build()
                .enqueue(new JsonCallback2(listener));
    }

    /**
     * 发送带缓存的 JSON POST 请求，先返回缓存数据，再返回网络数据。
     *
     * @param url            请求地址
     * @param params         请求参数
     * @param listener       回调
     * @param tag            请求标签
     * @param cacheKey       缓存键
     */
    public void postWithCache(String url, Map params, JsonCallback listener, Object tag, String cacheKey) {
        // Any cached result goes to the listener at once with flag 68, before the request is
        // queued. The listener can therefore get onResult twice: the cached copy first, then the
        // network result with flag 51. The listener must be non-null here.
        JSONObject cachedJson = JsonCache.getCachedJson(cacheKey);
        if (cachedJson != null) {
            listener.onResult(cachedJson, 68);
        }
        String json = toJsonString(params);
        LogUtil2.log("url = " + url + "\nparams = " + json);
        HttpUtils.getInstance().url(url).params(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .tag(tag).build()
                .enqueue(new CacheJsonCallback(listener, cacheKey));
    }
}
