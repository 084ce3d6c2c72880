/*
 * Two entry points choose the request method. get() gives a builder whose params map goes into the
 * URL's query. postString() gives one whose text becomes the body, sent with the chosen media type
 * (UTF-8 plain text by default). build assembles an OkHttp request with the tag and headers, and
 * RequestCall passes it to HttpManager. enqueue and execute run the very same call.
 */
package http;

import java.util.Map;

import app.http.HttpManager;
import app.net.ResponseCallback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds a request (GET with query parameters, or POST of a text body) and runs it through
 * HttpManager: {@code HttpClient.get().url(u).params(map).build().execute(callback)}.
 */
public class HttpClient {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    public static Builder get() {
        return new Builder(false);
    }

    public static Builder postString() {
        return new Builder(true);
    }

    public static class Builder {
        private final boolean post;
        private String url;
        private Map<String, String> params;
        private Map<String, String> headers;
        /**
         * Empty rather than null, so a POST built without any content still gets a body.
         */
        private String content = "";
        private MediaType mediaType = TEXT;
        private Object tag;

        public Builder(boolean post) {
            this.post = post;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** Query parameters of a GET. */
        public Builder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /** The body text of a POST. */
        public Builder params(String content) {
            return content(content);
        }

        public Builder content(String content) {
            this.content = content == null ? "" : content;
            return this;
        }

        public Builder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public RequestCall build() {
            // url must be set to a well-formed http or https URL before build, because HttpUrl.get
            // throws otherwise.
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            // A POST ignores the params map; its data goes in content instead. For a GET, {a=1,
            // b=2} gives the query ?a=1&b=2, with OkHttp encoding each name and value.
            if (!post && params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    httpUrl.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            Request.Builder request = new Request.Builder().url(httpUrl.build()).tag(tag);
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // header replaces any earlier value with the same name instead of adding a
                    // second one.
                    request.header(entry.getKey(), entry.getValue());
                }
            }
            if (post) {
                // Without this step, the request stays a GET, which is OkHttp's default.
                request.post(RequestBody.create(mediaType, content));
            }
            return new RequestCall(request.build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public Request getRequest() {
            return request;
        }

        public void execute(ResponseCallback<?> callback) {
            HttpManager.getInstance().execute(request, 0, callback);
        }

        public void enqueue(ResponseCallback<?> callback) {
            // Same as execute. Any threading or queuing is left to HttpManager.
            execute(callback);
        }
    }
}
