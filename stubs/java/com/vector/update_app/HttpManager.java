package com.vector.update_app;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;

/** Stand-in for the AppUpdate library (com.vector.update_app, not served): the app's HTTP client, through which the update check and the APK download go. */
public interface HttpManager {

    void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);

    void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);

    void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull FileCallback callback);

    /** The answer to a check. */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    /** The progress and end of a download. */
    interface FileCallback {
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
