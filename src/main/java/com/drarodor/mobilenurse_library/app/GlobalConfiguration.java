/*
 * Supplies app-wide setup to the framework through ConfigModule. applyOptions fills the
 * GlobalConfigModule builder with the base URL, image loader, HTTP handler and error listener. It
 * passes the private static configure methods as callbacks that receive the Gson, Retrofit, OkHttp
 * and RxCache builders. The inject methods add one handler each to the activity, fragment and
 * application lifecycle lists; the fragment handler is FragmentLifecycleCallbacksImpl.
 */
package com.drarodor.mobilenurse_library.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.gson.GsonBuilder;
import com.drarodor.arms.base.delegate.AppLifecycles;
import com.drarodor.arms.di.module.GlobalConfigModule;
import com.drarodor.arms.http.log.RequestInterceptor;
import com.drarodor.arms.integration.ConfigModule;

import app.image.GlideImageLoaderStrategy;
import core.ActivityLifecycleHandler;
import app.nurse.core.AppContextHolder;
import app.nurse.core.HttpRequestHandler;
import app.nurse.core.ResponseErrorHandler;
import tls.DefaultTrustManager;
import app.network2.TlsSocketFactory;
import progress.ProgressRegistry;
import app.message.MessageCenter;
import net.norvilor.NurseUrls;
import ssl.SslConfig;

import io.rx_cache2.internal.RxCache;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * ================================================
 * 实现 {@link ConfigModule}
 * <p>
 * App工程初始化参数配置类
 */

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // The base URL is read from NurseUrls once, when applyOptions runs, and HTTP request
        // logging is set to NONE.
        builder
                .printHttpLogLevel(RequestInterceptor.Level.NONE) //关闭请求日志的打印
                .baseurl(NurseUrls.getBaseUrl())//设置域名

                .imageLoaderStrategy(new GlideImageLoaderStrategy())//用来请求网络图片

                .globalHttpHandler(new HttpRequestHandler(context))//全局 Http 处理
                .responseErrorListener(new ResponseErrorHandler())//请求错误监听

                .gsonConfiguration(GlobalConfiguration::configureGson)//Gson的设置
                .retrofitConfiguration(GlobalConfiguration::configureRetrofit)//Retrofit的设置
                .okhttpConfiguration(GlobalConfiguration::configureOkHttp)//Okhttp的设置
                .rxCacheConfiguration(GlobalConfiguration::configureRxCache);//Rxcache的设置
    }


    /**
     * serializeNulls writes null fields as JSON null instead of dropping them;
     * enableComplexMapKeySerialization writes maps whose keys are objects as arrays of key/value
     * pairs.
     */
    private static void configureGson(Context context, GsonBuilder builder) {
        builder
                .serializeNulls().enableComplexMapKeySerialization();
    }

    /**
     * Leaves the Retrofit builder unchanged.
     */
    private static void configureRetrofit(Context context, Retrofit.Builder builder) {
    }

    private static void configureOkHttp(Context context, OkHttpClient.Builder builder) {
        // SslConfig supplies the socket factory, trust manager and hostname verifier used on every
        // API level above 19.
        builder.sslSocketFactory(SslConfig.getSocketFactory(), SslConfig.getTrustManager()).hostnameVerifier(SslConfig.getHostnameVerifier());

        // Each of write, read and connect gets its own 30 second timeout.
        builder
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS);
        //API 19 及以下单独设置 SSLSocketFactory
        int version = Build.VERSION.SDK_INT;
        // On API 19 and below the socket factory set above is replaced. A "TLS" context built with
        // null key managers, trust managers and random source (the platform defaults) is wrapped
        // in TlsSocketFactory and paired with DefaultTrustManager, while SslConfig's hostname
        // verifier stays in place. Failures in getInstance or init are only printed.
        if (version <= 19) {
            SSLContext sslContext = null;
            try {
                sslContext = SSLContext.getInstance("TLS");
                try {
                    sslContext.init(null, null, null);
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                }
            } catch (NoSuchAlgorithmException ex) {
                ex.printStackTrace();
            }
            builder.sslSocketFactory(new TlsSocketFactory(sslContext.getSocketFactory()), new DefaultTrustManager());
        }

        // The same builder is handed to ProgressRegistry and then MessageCenter after the SSL and
        // timeout settings, so both see it already configured.
        ProgressRegistry.getInstance().with(builder);
        MessageCenter.getInstance().with(builder);
    }

    private static RxCache configureRxCache(Context context, RxCache.Builder builder) {
        // When the loader cannot supply data, RxCache serves cached entries even if they have
        // expired.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }


    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //这里可以给框架中所有 Activity 的生命周期统一注入额外的操作,类似于 AOP 的实现
        lifecycles.add(new ActivityLifecycleHandler());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //这里可以给框架中所有 Fragment 的生命周期统一注入额外的操作,类似于 AOP 的实现
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // AppContextHolder is the only application-level lifecycle added here.
        lifecycles.add(new AppContextHolder());
    }
}
