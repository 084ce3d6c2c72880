/*
 * View contract that receives the path string of a downloaded file.
 */
package app.tool;

import com.drarodor.arms.mvp.IView;

public interface ToolDownloadView extends IView {

    void onFileDownloaded(String path);
}
