/*
 * Receives the outcome of a JSON request: a parsed object with an int flag, or a failure.
 */
package app.network3;

import com.alibaba.fastjson.JSONObject;

import okhttp3.Call;

/**
 * JSON 网络请求回调接口。
 */
public interface JsonCallback {

    void onResult(JSONObject result, int flag);

    void onFailure(Call call, Exception e);
}
