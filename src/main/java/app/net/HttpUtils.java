package app.net;

import http.HttpClient;

/**
 * POSTs of a JSON text body: {@code HttpUtils.getInstance().url(u).params(json).build().enqueue(callback)}.
 */
public class HttpUtils {

    public static HttpClient.Builder getInstance() {
        return HttpClient.postString();
    }
}
