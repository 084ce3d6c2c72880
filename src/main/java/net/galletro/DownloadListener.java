package net.galletro;

/**
 * Told of a download's progress by {@link DownloadProgressManager}: the percentage and byte counts
 * of the URL registered for, and whether it is done.
 */
public interface DownloadListener {

    void onProgress(String url, boolean done, int percentage, long totalBytes, long contentLength);
}
