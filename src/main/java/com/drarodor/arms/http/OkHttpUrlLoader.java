/*
 * Lets Glide load each GlideUrl through an OkHttp Call.Factory. Glide builds a loader from the
 * Factory, and the loader wraps each URL in a fetcher that runs one asynchronous call. The fetcher
 * reports the response stream or a failure to Glide's callback, and cleanup closes what the
 * response opened. The callback and body fields are written by loadData and by OkHttp's callback
 * thread. Cancel may arrive from another thread, so only the call field is volatile.
 */
package com.drarodor.arms.http;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Lets Glide fetch image URLs through the app's OkHttpClient (so its interceptors and TLS settings
 * apply).
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Shared by every fetcher this loader builds; each load asks it for a new Call.
     */
    private final Call.Factory client;

    public OkHttpUrlLoader(@NonNull Call.Factory client) {
        this.client = client;
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Every GlideUrl is accepted, so this loader serves all URLs of the model type it is
        // registered for.
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The GlideUrl itself is the cache key, and width, height and options are ignored, so one
        // URL gives the same data at any size.
        return new LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory client;

        /**
         * An OkHttpClient is required here but kept only as a Call.Factory, which is all the
         * loader uses.
         */
        public Factory(@NonNull OkHttpClient client) {
            this.client = client;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Each build gives a new loader around the same client; teardown has nothing to
            // release because the client is not owned here.
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
        }
    }

    private static final class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
        private final Call.Factory client;
        private final GlideUrl url;
        private InputStream stream;
        private ResponseBody responseBody;
        private DataCallback<? super InputStream> callback;
        /**
         * Volatile so that cancel, which can run on a different thread from loadData, sees the
         * call that loadData set.
         */
        private volatile Call call;

        OkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // The GlideUrl's headers are copied onto the request; addHeader keeps repeated names
            // instead of replacing them.
            Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                requestBuilder.addHeader(header.getKey(), header.getValue());
            }
            // The callback is stored before enqueue so that it is already set when OkHttp reports
            // on its own thread.
            this.callback = callback;
            call = client.newCall(requestBuilder.build());
            call.enqueue(this);
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            // Network errors reach Glide as load failures, and so does a call stopped by cancel,
            // because OkHttp reports it as an IOException.
            callback.onLoadFailed(e);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            // The body is kept even when the response failed, so that cleanup can close it in both
            // cases.
            responseBody = response.body();
            if (response.isSuccessful() && responseBody != null) {
                // The stream is wrapped with the reported body length, which OkHttp gives as -1
                // when it is unknown.
                stream = ContentLengthInputStream.obtain(responseBody.byteStream(), responseBody.contentLength());
                callback.onDataReady(stream);
            } else {
                // An unsuccessful response, such as a 404, becomes an HttpException carrying the
                // status message and code.
                callback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }

        @Override
        public void cleanup() {
            // The stream is closed before the body, and the callback is dropped last so that the
            // fetcher no longer holds Glide's receiver.
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                // Already closed.
            }
            if (responseBody != null) {
                responseBody.close();
            }
            callback = null;
        }

        @Override
        public void cancel() {
            // The volatile field is read once, so the null check and the cancel act on the same
            // call; before loadData it is null and nothing happens.
            Call local = call;
            if (local != null) {
                local.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide that the data came over the network.
            return DataSource.REMOTE;
        }
    }
}
