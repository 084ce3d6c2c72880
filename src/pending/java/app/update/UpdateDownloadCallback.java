package app.update;

import app.util2.LogUtil2;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.b_2;
import com.vector.update_app.c_2;

import java.io.File;

/**
 * 下载完成后弹窗
 */
public class UpdateDownloadCallback  extends c_2{
    /**
     * Logs that the download completed, then calls h on the given manager.
     */
    protected void f(UpdateAppBean updateAppBean, b_2 manager, File file) {
        LogUtil2.log("下载完成，弹窗=======================================");
        manager.h();
    }
}
