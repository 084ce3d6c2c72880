/*
 * Adapts a JsonCallback to the StringCallback contract. parseResponse records any Set-Cookie
 * headers before the superclass reads the body. onResponse parses the body as JSON and forwards it
 * with flag 51, and onError forwards failures unchanged. A response whose "code" field is "-2" is
 * never forwarded; a logout of the foreground activity is scheduled instead.
 */
package app.network3;

import android.os.Handler;

import app.core.CookieStore;
import app.core.LogoutHelper;
import app.net.StringCallback;
import app.util2.JsonUtils;
import app.util2.LogUtil2;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * JSON 请求回调实现，处理 cookie 并解析 JSON 结果。
 */
public class JsonCallback2 extends StringCallback {

    protected JsonCallback listener;

    public JsonCallback2(JsonCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        listener.onFailure(call, e);
    }

    @Override
    public String parseResponse(Response response, int id) throws IOException {
        // A null response skips cookie storage and goes straight to the superclass.
        if (null != response) {
            List<String> cookies = response.headers("Set-Cookie");
            CookieStore.joinCookies(cookies);
        }
        return super.parseResponse(response, id);
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtil2.log("response = " + response);
        // With no listener the response is only logged, and the logout check below is skipped as
        // well.
        if (listener != null) {
            JSONObject json = JsonUtils.parseJsonObject(response);
            // An unparseable or empty body becomes an empty object, so the code lookup and
            // onResult never see null; such a body has no "code" and is forwarded normally.
            if (null == json) {
                json = new JSONObject();
            }
            String code = JsonUtils.getStringSafe("code", json);
            if ("-2".equals(code)) { // code 为 -2 时延迟退出登录
                // The logout is posted 300 ms later through a Handler bound to the calling
                // thread's looper, and the listener gets no result for this response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogoutHelper.logoutFromActivity(BaseApplication.getInstance().getForegroundActivity(), "1");
                    }
                }, 300);
            } else {
                listener.onResult(json, 51);
            }
        }
    }
}
