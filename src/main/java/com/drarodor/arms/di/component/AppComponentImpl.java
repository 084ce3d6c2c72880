/*
 * Builds the shared objects in the constructor in dependency order: Gson, then the OkHttpClient,
 * then a RepositoryManager given two factories that capture both. Retrofit and RxCache are made
 * only when the manager calls those factories. Each optional hook (Gson, OkHttp, Retrofit,
 * RxCache) runs on its builder after the framework's settings, so it can override them. The error
 * handler and image loader take the config's listener and strategy directly.
 */
package com.drarodor.arms.di.component;

import android.app.Application;

import com.drarodor.arms.di.module.GlobalConfigModule;
import com.drarodor.arms.http.imageloader.ImageLoader;
import com.drarodor.arms.http.log.RequestInterceptor;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.integration.RepositoryManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The AppComponent the app creates once at start-up (AppDelegate.onCreate): one Gson, one
 * OkHttpClient, one Retrofit on the configured base URL (built, and the URL read, when the first service is asked for),
 * one RxCache in the cache directory (built when first used), one repository manager and one error
 * handler.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Used for both the connect and the read timeout, 10 seconds each, unless the OkHttp hook
     * changes them.
     */
    private static final int TIME_OUT_SECONDS = 10;

    private final Application application;

    private final Gson gson;

    private final OkHttpClient okHttpClient;

    private final IRepositoryManager repositoryManager;

    private final RxErrorHandler rxErrorHandler;

    private final ImageLoader imageLoader;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        // Here the base URL comes from this same config, parsed when the first service is
        // requested.
        this(application, config, config::provideBaseUrl);
    }

    /** As above, with the Retrofit's base URL taken from {@code baseUrl} when the first service is asked for. */
    public AppComponentImpl(Application application, GlobalConfigModule config, Provider<HttpUrl> baseUrl) {
        this.application = application;

        GsonBuilder gsonBuilder = new GsonBuilder();
        // The hook is optional. Without it, Gson keeps its defaults.
        if (config.provideGsonConfiguration() != null) {
            config.provideGsonConfiguration().configGson(application, gsonBuilder);
        }
        this.gson = gsonBuilder.create();

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(config.provideGlobalHttpHandler(), config.providePrintHttpLogLevel()));
        if (config.provideOkhttpConfiguration() != null) {
            config.provideOkhttpConfiguration().configOkhttp(application, okHttpBuilder);
        }
        this.okHttpClient = okHttpBuilder.build();

        // The factories capture okHttpClient and gson, which are assigned above, so this order of
        // assignments matters.
        this.repositoryManager = new RepositoryManager(() -> {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(baseUrl.get())
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson));
            if (config.provideRetrofitConfiguration() != null) {
                config.provideRetrofitConfiguration().configRetrofit(application, retrofitBuilder);
            }
            return retrofitBuilder.build();
        }, () -> {
            RxCache.Builder rxCacheBuilder = new RxCache.Builder();
            // No hook, or a hook that returns null, leads to the default persistence below.
            RxCache rxCache = config.provideRxCacheConfiguration() == null
                    ? null : config.provideRxCacheConfiguration().configRxCache(application, rxCacheBuilder);
            // Persists into an RxCache folder under the app cache directory, serialized with the
            // shared Gson.
            return rxCache != null ? rxCache : rxCacheBuilder.persistence(new File(cacheFile(), "RxCache"), gson);
        });

        this.rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.provideResponseErrorListener())
                .build();
        this.imageLoader = new ImageLoader(config.provideImageLoaderStrategy());
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    @Override
    public File cacheFile() {
        // Read from the application on each call, not stored.
        return application.getCacheDir();
    }
}
