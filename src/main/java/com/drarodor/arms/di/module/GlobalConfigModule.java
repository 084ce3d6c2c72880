/*
 * Holds the options as an immutable snapshot. ConfigModules set fields on a Builder, build copies
 * them into final fields, and the provide methods hand them out, two of them with defaults. The
 * base URL is kept as a string and parsed only in provideBaseUrl, so a missing or bad URL surfaces
 * when that is called. The four configuration interfaces are hooks AppComponentImpl calls on its
 * own builders, and any of them may be null.
 */
package com.drarodor.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarodor.arms.http.GlobalHttpHandler;
import com.drarodor.arms.http.imageloader.BaseImageLoaderStrategy;
import com.drarodor.arms.http.log.RequestInterceptor;
import com.drarodor.arms.utils.Preconditions;
import com.google.gson.GsonBuilder;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The options that the app's ConfigModules set (see ConfigModule.applyOptions); the AppComponent
 * builds the application-wide objects from them.
 */
public final class GlobalConfigModule {

    private final String mBaseUrl;
    private final BaseImageLoaderStrategy mLoaderStrategy;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;
    private final RequestInterceptor.Level mPrintHttpLogLevel;
    private final GsonConfiguration mGsonConfiguration;
    private final RetrofitConfiguration mRetrofitConfiguration;
    private final OkhttpConfiguration mOkhttpConfiguration;
    private final RxCacheConfiguration mRxCacheConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mLoaderStrategy = builder.loaderStrategy;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.responseErrorListener;
        this.mPrintHttpLogLevel = builder.printHttpLogLevel;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mRxCacheConfiguration = builder.rxCacheConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The server's base URL, set by the app's configuration; read when the first Retrofit service is
     * requested.
     */
    @NonNull
    public HttpUrl provideBaseUrl() {
        // Null and empty both throw: baseurl("") passes build and fails only here.
        if (mBaseUrl == null || mBaseUrl.isEmpty()) {
            throw new IllegalStateException("No base URL: the app's ConfigModule must set GlobalConfigModule.Builder.baseurl");
        }
        // HttpUrl.get throws IllegalArgumentException for a string that is not a well-formed http
        // or https URL.
        return HttpUrl.get(mBaseUrl);
    }

    @Nullable
    public BaseImageLoaderStrategy provideImageLoaderStrategy() {
        // May be null; it is passed to ImageLoader as it is.
        return mLoaderStrategy;
    }

    @Nullable
    public GlobalHttpHandler provideGlobalHttpHandler() {
        // May be null; it is passed to RequestInterceptor as it is.
        return mHandler;
    }

    @NonNull
    public ResponseErrorListener provideResponseErrorListener() {
        // Falls back to ResponseErrorListener.EMPTY, so the error handler is always given a
        // listener.
        return mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener;
    }

    @NonNull
    public RequestInterceptor.Level providePrintHttpLogLevel() {
        // When no level was set, logging defaults to ALL.
        return mPrintHttpLogLevel == null ? RequestInterceptor.Level.ALL : mPrintHttpLogLevel;
    }

    @Nullable
    public GsonConfiguration provideGsonConfiguration() {
        return mGsonConfiguration;
    }

    @Nullable
    public RetrofitConfiguration provideRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    @Nullable
    public OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    @Nullable
    public RxCacheConfiguration provideRxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    /**
     * Called on the GsonBuilder before create, so settings here shape the one Gson shared by
     * Retrofit and RxCache.
     */
    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    /**
     * Runs after the base URL, client, call adapter and converter are set, so factories added here
     * come after the framework's.
     */
    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /**
     * Runs after the framework's timeouts and request interceptor are set.
     */
    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /**
         * Returns the RxCache to use, or null to have the framework build it from the builder.
         */
        @Nullable
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }

    public static final class Builder {
        private String baseUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private RequestInterceptor.Level printHttpLogLevel;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        /**
         * Stored unparsed; checked and parsed only in provideBaseUrl.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            // Only this setter rejects null. An unset level is still covered by the ALL default.
            this.printHttpLogLevel = Preconditions.checkNotNull(printHttpLogLevel, "printHttpLogLevel == null");
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            // Copies the current fields. Building again after more setter calls gives a separate
            // snapshot, and later calls to a setter overwrite earlier ones.
            return new GlobalConfigModule(this);
        }
    }
}
