/*
 * Lets a caller watch the download progress of one URL. addResponseListener stores listeners under
 * the URL string. The network interceptor that with() installs looks up the URL of each response's
 * request, takes its listeners out of the map, and wraps the body in a ProgressResponseBody that
 * reports to them as the body is read. Because the lookup removes the entry, a registration covers
 * one response only and must be made again before the next request for that URL.
 */
package progress;

import android.os.Handler;
import android.os.Looper;

import app.progress2.ProgressListener;

import com.drarodor.progressmanager.body.ProgressResponseBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Download progress by URL: listeners registered for a URL receive the progress of each response
 * body of that URL read through a client that {@link #with(OkHttpClient.Builder)} prepared
 * (GlobalConfiguration adds it to the app's client). Callbacks run on the main thread.
 */
public class ProgressRegistry {
    private static final int REFRESH_INTERVAL = 150;
    /**
     * volatile so the double-checked lock in getInstance never hands another thread a partly built
     * instance.
     */
    private static volatile ProgressRegistry instance;

    private final Map<String, List<ProgressListener>> responseListeners =
            Collections.synchronizedMap(new HashMap<>());
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ProgressRegistry() {
    }

    public static ProgressRegistry getInstance() {
        if (instance == null) {
            synchronized (ProgressRegistry.class) {
                if (instance == null) {
                    instance = new ProgressRegistry();
                }
            }
        }
        return instance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> wrapResponseBody(chain.proceed(chain.request())));
    }

    public void addResponseListener(String url, ProgressListener listener) {
        // The map's own synchronisation covers single calls only; the get-then-put needs this
        // explicit lock so that two threads adding for a new URL do not each create a list and
        // lose one.
        synchronized (responseListeners) {
            List<ProgressListener> listeners = responseListeners.get(url);
            if (listeners == null) {
                listeners = new ArrayList<>();
                responseListeners.put(url, listeners);
            }
            listeners.add(listener);
        }
    }

    private Response wrapResponseBody(Response response) {
        if (response == null || response.body() == null) {
            return response;
        }
        List<ProgressListener> listeners;
        synchronized (responseListeners) {
            listeners = responseListeners.remove(response.request().url().toString());
        }
        if (listeners == null || listeners.isEmpty()) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(handler, response.body(), listeners, REFRESH_INTERVAL))
                .build();
    }
}
