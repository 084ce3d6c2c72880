/*
 * Callback reporting a download result by name and path, or its cancellation.
 */
package app.listener;

public interface DownloadListener {
    void onResult(String name, String path);
    void onCancel();
}
