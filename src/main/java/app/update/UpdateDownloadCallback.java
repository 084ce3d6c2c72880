package app.update;

import app.util2.LogUtil2;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import java.io.File;

/**
 * 下载完成后弹窗
 */
public class UpdateDownloadCallback  extends UpdateCallback{
    /**
     * Logs that the download completed, then shows the manager's update dialog.
     */
    protected void onDownloadSuccess(UpdateAppBean updateAppBean, UpdateAppManager manager, File file) {
        LogUtil2.log("下载完成，弹窗=======================================");
        manager.showDialogFragment();
    }
}
