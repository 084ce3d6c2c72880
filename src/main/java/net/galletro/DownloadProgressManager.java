/*
 * Tracks download progress per URL. createClient builds an OkHttpClient whose network interceptor
 * wraps each response body in a ProgressResponseBody tagged with the request URL. Progress for
 * that URL becomes a percentage for the listener registered under the same string. Register before
 * the download starts, using exactly request.url().toString(), or nothing is reported. A listener
 * is removed once its download reaches 100 percent.
 */
package net.galletro;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ssl.SslConfig;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/*
 * 使用：
 * 1：创建用于下载的okhttpclient，该client包括了进度监听	DownloadProgressManager.createClient()
 * 2：注册进度监听器	DownloadProgressManager.registerListener
 * 3：通过okhttp 或者rxjava等技术进行下载
 */
public class DownloadProgressManager {
    /**
     * Keyed by URL string; registering the same URL again replaces the earlier listener.
     */
    private static Map<String, DownloadListener> listeners = Collections.synchronizedMap(new HashMap<String, DownloadListener>());
    private static final ProgressResponseBody.ProgressListener progressListener = new ProgressResponseBody.ProgressListener() {
        @Override
        public void onProgress(String url, long totalBytes, long contentLength) {
            DownloadListener listener = getListener(url);
            if (listener != null) {
                // Divides as floats before the cast: 512 of 2048 bytes gives 25. The cast
                // truncates, so 2047 of 2048 gives 99, and done stays false until the last byte.
                int percentage = (int) (totalBytes * 1.0f / contentLength * 100);
                boolean done = percentage >= 100;

                listener.onProgress(url, done, percentage, totalBytes, contentLength);

                if (done) {
                    removeListener(url);
                }
            }
        }
    };

    /**
     * 注册监听器
     *
     * @param url
     */
    public static void registerListener(String url, DownloadListener listener) {
        // Empty URLs or null listeners are ignored. A valid listener gets an immediate callback
        // with 1 percent and zero byte counts.
        if (!TextUtils.isEmpty(url) && listener != null) {
            listeners.put(url, listener);
            // 首次
            listener.onProgress(url, false, 1, 0, 0);
        }
    }

    public static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);
                // The body is wrapped after proceed, so bytes are counted as the caller reads the
                // body.
                return response.newBuilder().body(new ProgressResponseBody(request.url().toString(), progressListener, response.body())).build();
            }
        }).sslSocketFactory(SslConfig.getSocketFactory(), SslConfig.getTrustManager()).hostnameVerifier(SslConfig.getHostnameVerifier());
        // 设置超时时间
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * 根据路径获取监听器
     *
     * @param url
     * @return
     */
    public static DownloadListener getListener(String url) {
        if (!TextUtils.isEmpty(url) && listeners != null && listeners.size() != 0) {
            return listeners.get(url);
        }

        return null;
    }

    /**
     * 移除监听器
     *
     * @param url
     */
    public static void removeListener(String url) {
        if (!TextUtils.isEmpty(url)) {
            listeners.remove(url);
        }
    }
}
