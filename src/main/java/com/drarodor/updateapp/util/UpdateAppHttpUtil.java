/*
 * Implements the update library's HttpManager on top of the app's HttpClient: GET and POST
 * requests return the raw response text, and download saves a file while forwarding progress.
 * toErrorMessage turns failures from any of them into one readable message before they reach the
 * library's callback. download also records in preferences whether the package for a given name
 * finished downloading.
 */
package com.drarodor.updateapp.util;

import android.net.ParseException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util2.JsonUtils;
import app.util2.LogUtil2;
import app.util2.StringUtils;

import http.HttpClient;
import app.net.StringCallback;

import com.google.gson.JsonParseException;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.vector.update_app.HttpManager;

import app.storage.PrefsHelper;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

import org.json.JSONException;

import retrofit2.HttpException;

public class UpdateAppHttpUtil implements HttpManager {

    /**
     * Picks a prefix by exception type and falls back to a generic failure text when the result is
     * empty. When the call has a request, the request URL and an arrow are put in front. For
     * example, a timeout gives the URL, the arrow, the timeout prefix and then the exception's
     * message.
     */
    private String toErrorMessage(Call call, Exception e) {
        String errorMsg = "";
        if (e != null) {
            if (e instanceof UnknownHostException) {
                errorMsg = "网络不可用：" + e.getMessage();
            } else if (e instanceof SocketTimeoutException) {
                errorMsg = "请求网络超时：" + e.getMessage();
            } else if (e instanceof ConnectException) {
                errorMsg = "服务器连接失败：" + e.getMessage();
            } else if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                // For codes without a label in toHttpErrorMessage the label is empty, so the
                // message begins with the separator and the exception's own message.
                errorMsg = toHttpErrorMessage(httpException) + "：" + httpException.message();

                if (httpException.response() != null) {
                    errorMsg = errorMsg + "，" + httpException.response().toString();
                }
            } else if ((e instanceof JsonParseException) ||
                    (e instanceof ParseException) ||
                    (e instanceof JSONException)) {
                errorMsg = "数据解析错误：" + e.getMessage();
            } else {
                errorMsg = e.getMessage();
            }
        }

        // Covers a null exception and an unmatched exception whose message is null or empty.
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "请求失败";
        }
        return (call == null || call.request() == null ? "" : call.request().url() + " -> ") + errorMsg;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final HttpManager.Callback callBack) {
        HttpClient.get().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.onError(toErrorMessage(call, e));
            }

            @Override
            public void onResponse(String response, int id) {
                callBack.onResponse(response);
            }
        });

    }

    @Override
    public void asyncPost(@NonNull final String url, @NonNull Map<String, String> paramsMap, @NonNull final HttpManager.Callback callBack) {
        // The parameters are serialized with JsonUtils.mapToQuery and sent as the request body
        // with a JSON media type, not as URL parameters.
        String json = JsonUtils.mapToQuery(paramsMap);
        LogUtil2.debug("url = " + url + "\nparams = " + json);

        Map<String, String> headers = new HashMap<>();
        String hosId = CommonBusiConstant.getHosId();
        // The hosId header is always sent, as an empty string when CommonBusiConstant has no
        // hosId.
        headers.put("hosId", StringUtils.isEmptyOrNull(hosId) ? "" : hosId);

        HttpClient.postString().url(url).content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .tag("checkVersion")
                .headers(headers)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(toErrorMessage(call, e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onResponse(response);
                        LogUtil2.debug("response = " + response);
                    }
                });

    }

    /**
     * Maps a few HTTP status codes to a short label; any other code, including other 3xx and 5xx
     * codes, yields an empty string.
     */
    private String toHttpErrorMessage(HttpException httpException) {
        if (httpException.code() == 500) {
            return "服务器发生错误";
        } else if (httpException.code() == 404) {
            return "请求地址不存在";
        } else if (httpException.code() == 403) {
            return "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            return "请求被重定向到其他页面";
        } else if (httpException.code() == 400) {
            return "错误的网络请求";
        } else {
            return "";
        }
    }


    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull final String apkName, @NonNull final HttpManager.FileCallback callback) {
        // The flag is cleared before the request and set again only in onResponse, so an
        // interrupted or failed download leaves it false for this apkName.
        PrefsHelper.putBoolean("isApkDownloaded" + apkName, false);
        HttpClient.get().url(url).build().execute(new app.net.FileCallback(path, apkName) {
            @Override
            public void inProgress(float progress, long total, int id) {
                callback.onProgress(progress, total);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);

                callback.onBefore();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(toErrorMessage(call, e));
            }

            @Override
            public void onResponse(File response, int id) {
                PrefsHelper.putBoolean("isApkDownloaded" + apkName, true);

                callback.onResponse(response);

            }
        });
    }
}
