package app.network2;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import app.network4.EmptyDataInterceptor;
import app.network4.KickoutInterceptor;
import app.network4.LoggingInterceptor;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;

/**
 * The two OkHttp clients RetrofitProvider builds its Retrofits on: the short client for ordinary
 * calls, the long client for slow ones (uploads, reports).
 */
public class HttpClientManager {

    private static volatile HttpClientManager instance;

    private final OkHttpClient shortClient;
    private final OkHttpClient longClient;

    private HttpClientManager() {
        shortClient = new OkHttpClient.Builder()
                .addInterceptor(new KickoutInterceptor())
                .addInterceptor(new EmptyDataInterceptor())
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        longClient = shortClient.newBuilder()
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
    }

    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getShortClient() {
        return shortClient;
    }

    public OkHttpClient getLongClient() {
        return longClient;
    }

    /**
     * Errors that reach RxJava after a stream is disposed (a closed screen's request failing) are
     * dropped instead of crashing the app.
     */
    public static void initRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(throwable -> Log.w("HttpClientManager", "undeliverable rx error", throwable));
    }
}
