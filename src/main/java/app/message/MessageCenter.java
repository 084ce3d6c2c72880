package app.message;

import android.text.TextUtils;

import com.drarodor.urlmanager.InvalidUrlException;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import urlrewrite.DispatchUrlHandler;
import urlrewrite.UrlHandler;

/**
 * Redirects every request of a client it is hooked into ({@link #with}) to the current server:
 * the host set by {@link #setHost} replaces scheme, host and port, and the urlrewrite handlers
 * join the paths. With no host set, requests go out unchanged.
 */
public class MessageCenter {

    private static final MessageCenter INSTANCE = new MessageCenter();

    private final UrlHandler urlHandler = new DispatchUrlHandler();
    private volatile HttpUrl host;
    private HttpUrl baseUrl;
    private int pathSize;
    private boolean advancedModel;

    private final Interceptor interceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private MessageCenter() {
        urlHandler.setConfig(this);
    }

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    /** Adds the redirecting interceptor to an OkHttp client being built. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /**
     * Sets the server that requests go to; empty clears it.
     *
     * @throws InvalidUrlException for text that is not an http(s) url
     */
    public void setHost(String url) {
        if (TextUtils.isEmpty(url)) {
            host = null;
            return;
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new InvalidUrlException(url);
        }
        host = parsed;
    }

    public Request processRequest(Request request) {
        HttpUrl current = host;
        if (current == null) {
            return request;
        }
        return request.newBuilder().url(urlHandler.rewrite(current, request.url())).build();
    }

    public boolean isAdvancedModel() {
        return advancedModel;
    }

    public HttpUrl getBaseUrl() {
        return baseUrl;
    }

    public int getPathSize() {
        return pathSize;
    }
}
