package app.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

import app.net.ResponseCallback;
import app.network2.HttpClientManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the requests built by http.HttpClient and app.net.HttpUtils on the short OkHttp client and
 * hands every callback to the main thread; the response is parsed on the network thread.
 */
public class HttpManager {

    private static final HttpManager INSTANCE = new HttpManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor callbackExecutor = mainHandler::post;

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }

    public <T> void execute(final Request request, final int id, final ResponseCallback<T> callback) {
        final ResponseCallback<T> cb = callback == null ? ResponseCallback.NO_OP : callback;
        callbackExecutor.execute(() -> cb.onBefore(request, id));
        HttpClientManager.getInstance().getShortClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callbackExecutor.execute(() -> cb.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!cb.checkSuccess(response, id)) {
                        IOException e = new IOException("request failed, response's code is : " + response.code());
                        callbackExecutor.execute(() -> cb.onError(call, e, id));
                        return;
                    }
                    T result = cb.parseResponse(response, id);
                    callbackExecutor.execute(() -> cb.onResponse(result, id));
                } catch (Exception e) {
                    callbackExecutor.execute(() -> cb.onError(call, e, id));
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }
}
