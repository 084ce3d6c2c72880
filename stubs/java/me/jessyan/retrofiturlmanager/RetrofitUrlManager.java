// Stand-in for me.jessyan:retrofit-url-manager (not served): RetrofitUrlManager, which lets a
// Retrofit built on one base URL follow a server address chosen later. with(builder) adds an
// interceptor to the OkHttpClient; once a global domain is set, every request's scheme, host and
// port are replaced by the global domain's. Written from this project's callers.
package me.jessyan.retrofiturlmanager;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the interceptor that points requests at the global domain.
     */
    public OkHttpClient.Builder with(@NonNull OkHttpClient.Builder builder) {
        return builder.addInterceptor(this::intercept);
    }

    /**
     * Points every request at this server (scheme, host and port) from now on; paths are kept.
     */
    public void setGlobalDomain(@NonNull String globalDomain) {
        this.globalDomain = HttpUrl.get(globalDomain);
    }

    private Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl domain = globalDomain;
        if (domain == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(rewrite(request.url(), domain)).build());
    }

    private static HttpUrl rewrite(HttpUrl url, HttpUrl domain) {
        return url.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
    }
}
