/*
 * Turns failures from network requests into a single message shown in a snackbar.
 * handleResponseError logs the throwable's message, picks a prefix by exception type, plays a
 * sound only for timeouts, and falls back to a fixed text when the result is empty.
 * describeHttpError supplies the status-specific wording for HTTP errors.
 */
package app.nurse.core;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.drarodor.arms.utils.ArmsUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import logging.ErrorLogger;
import app.ui.helper.SoundPlayUtils;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorHandler implements ResponseErrorListener {

    /**
     * Covers only status codes 500, 404, 403, 307 and 400. Any other code, such as 502, returns an
     * empty string, so the shown text starts with the separator followed by the exception's
     * message.
     */
    private String describeHttpError(HttpException httpException){
        if (httpException.code() == 500){
            return "服务器发生错误";
        }
        if (httpException.code() == 404){
            return "请求地址不存在";
        }
        if (httpException.code() == 403){
            return "请求被服务器拒绝";
        }
        if (httpException.code() == 307){
            return "请求被重定向到其他页面";
        }
        if (httpException.code() == 400){
            return "错误的网络请求";
        }
        return "";
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        ErrorLogger.tag("Catch-Error").d(t.getMessage());
        String errMsg = "";

        if (t instanceof UnknownHostException){
            errMsg = "网络不可用：" + t.getMessage();
        } else if (t instanceof SocketTimeoutException){
            SoundPlayUtils.getInstance().playNetworkError();
            errMsg = "请求网络超时：" + t.getMessage();
        } else if (t instanceof ConnectException){
            errMsg = "服务器连接失败：" + t.getMessage();
        } else if (t instanceof HttpException){
            HttpException httpException = (HttpException)t;
            errMsg = describeHttpError(httpException) + "：" + httpException.message();
            // Appends the response's toString after a separator when a response is attached.
            if (httpException.response() != null){
                errMsg += "，" + httpException.response().toString();
            }
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException){
            errMsg = "数据解析错误：" + t.getMessage();
        } else {
            // The raw message may be null. TextUtils.isEmpty treats null as empty, so the fixed
            // fallback text is shown instead.
            errMsg = t.getMessage();
        }

        ArmsUtils.snackbarText(TextUtils.isEmpty(errMsg) ? "未知错误" : errMsg);
    }
}
