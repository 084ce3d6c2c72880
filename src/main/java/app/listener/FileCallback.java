/*
 * Callback that receives a ready File and gets a separate onFinish notification.
 */
package app.listener;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
    void onFinish();
}
