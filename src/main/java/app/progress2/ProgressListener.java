/*
 * Callback receiving progress updates, and failures tagged with a long id.
 */
package app.progress2;

import com.drarodor.progressmanager.body.ProgressInfo;

public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);
    void onError(long id, Exception e);
}
