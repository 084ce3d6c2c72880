/*
 * Settings a text recognizer reads: language tag, result limit, timeout, enabled flag, API key,
 * model name and path, cache directory, and an optional executor that may be null.
 */
package app.textrecognition;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public  interface RecognizerOptions {

    @NonNull
    String getLanguageTag();

    int getMaxResults();

    int getTimeoutMillis();
    boolean isEnabled();
    @NonNull
    String getApiKey();
    @NonNull
    String getModelName();
    @NonNull
    String getModelPath();
    @NonNull
    String getCacheDir();
    @Nullable
    Executor getExecutor();
}
