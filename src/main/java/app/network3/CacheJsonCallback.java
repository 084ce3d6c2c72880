/*
 * Reads the raw response body itself, hands it with the key given at construction to
 * JsonCache.cacheJsonIfSuccess, then returns it for the usual JSON handling.
 */
package app.network3;

import app.storage.JsonCache;

import java.io.IOException;

import okhttp3.Response;

/**
 * 带缓存能力的 JSON 回调，读取响应后将其交给缓存处理。
 */
public class CacheJsonCallback extends JsonCallback2 {

    private String cacheKey;

    public CacheJsonCallback(JsonCallback listener, String key) {
        super(listener);
        cacheKey = key;
    }

    @Override
    public String parseResponse(Response response, int id) throws IOException {
        // Because super.parseResponse is not called, the Set-Cookie handling in JsonCallback2 is
        // skipped on this path.
        String result = response.body().string();
        JsonCache.cacheJsonIfSuccess(result, cacheKey);
        return result;
    }
}
