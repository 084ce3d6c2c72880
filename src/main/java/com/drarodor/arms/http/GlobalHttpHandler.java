package com.drarodor.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's hook into every HTTP exchange (see RequestInterceptor).
 */
public interface GlobalHttpHandler {

    /**
     * Returns the request to send in place of the given one (for example with extra headers).
     */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);

    /**
     * Returns the response to hand on in place of the given one.
     *
     * @param httpResult the response body as text, or null when the body is not text
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);
}
