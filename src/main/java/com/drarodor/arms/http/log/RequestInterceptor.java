/*
 * Handles each call in a fixed order. The optional handler first replaces the request, and the
 * result is logged and sent. Then up to MAX_TEXT_BODY bytes of a text-typed body are read as a
 * copy and logged with the status and time. Last, that text and the response go to the handler,
 * which may replace the response. The Level chooses which of the two log lines are written.
 */
package com.drarodor.arms.http.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarodor.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Passes every request and response through the app's GlobalHttpHandler and logs them at the
 * configured level.
 */
public class RequestInterceptor implements Interceptor {

    private static final String TAG = "RequestInterceptor";

    /** Bodies longer than this are not read as text. */
    private static final long MAX_TEXT_BODY = 1024 * 1024;

    public enum Level {
        /** No log. */
        NONE,
        /** The requests only. */
        REQUEST,
        /** The responses only. */
        RESPONSE,
        /** Requests and responses. */
        ALL
    }

    @Nullable
    private final GlobalHttpHandler mHandler;

    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @NonNull Level printLevel) {
        this.mHandler = handler;
        this.printLevel = printLevel;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // The handler runs before logging and sending, so the log line and the server both see the
        // request it returns.
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Log.d(TAG, "--> " + request.method() + " " + request.url());
        }
        // The time covers everything below this interceptor in the chain, including the network
        // round trip.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // peekBody reads a copy capped at MAX_TEXT_BODY, so the caller can still read the real
        // body; for non-text bodies the handler gets null.
        String bodyText = isText(response) ? response.peekBody(MAX_TEXT_BODY).string() : null;
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                    + (System.nanoTime() - start) / 1_000_000 + "ms)" + (bodyText == null ? "" : "\n" + bodyText));
        }
        if (mHandler != null) {
            response = mHandler.onHttpResultResponse(bodyText, chain, response);
        }
        return response;
    }

    private static boolean isText(Response response) {
        if (response.body() == null) {
            return false;
        }
        long length = response.body().contentLength();
        // An unknown length (-1) passes this check, so a body of unknown size is still read, and
        // is cut at the limit by peekBody.
        if (length > MAX_TEXT_BODY) {
            return false;
        }
        MediaType type = response.body().contentType();
        // For example, text/html, application/json, application/soap+xml and form-encoded bodies
        // count as text; image/png and a missing type do not.
        return type != null && ("text".equals(type.type()) || isJson(type) || isXml(type)
                || type.subtype().toLowerCase().contains("x-www-form-urlencoded"));
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }

    private static boolean isXml(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("xml");
    }
}
