/*
 * Asks the server whether a newer app version exists and hands the answer to the update library.
 * checkVersion builds a POST body from the installed version code, the system code and a fixed
 * platform value. startUpdate then sets up an UpdateAppManager with that body, a download path,
 * the force flag and error logging, and starts the check. The callback passed to checkNewApp is
 * whatever setUpdateCallback stored, so call setUpdateCallback before checkVersion.
 */
package appupdate;

import android.app.Activity;
import android.content.Context;

import app.util2.LogUtil2;

import app.update.callback.UpdateErrorListener;

import net.norvilor.NurseUrls;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.updateapp.R;
import com.drarodor.updateapp.bean.CheckVersionArgs;
import app.update.UpdateDownloadCallback;
import com.drarodor.updateapp.util.StorageHelper;
import com.drarodor.updateapp.util.UpdateAppHttpUtil;
import com.drarodor.updateapp.util.AppVersionUtil;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import java.util.Map;

public class AppUpdateChecker {
    /**
     * Static, so all instances share it, and each new checker overwrites it with the path computed
     * in its constructor.
     */
    private static String updateConfigKey;
    private Context       context;
    private UpdateDownloadCallback updateCallback;

    /**
     * Appended to updateConfigKey to form the download target path, so the download lands under
     * the shared storage path.
     */
    private        String appSuffix   = "app_client";

    public AppUpdateChecker(Context context) {
        this.context = context;
        // Built from the application context, not the passed context, so the path does not depend
        // on which screen created the checker.
        updateConfigKey = new StorageHelper(BaseApplication.getAppContext()).getBasePath() + StorageHelper.SUB_DIR;
    }

    /**
     * @param updateUrl  更新的接口 post
     * @param params     post参数
     * @param isForceUpdate  是否强制更新
     */
    private void startUpdate(String updateUrl, Map params, boolean isForceUpdate) {

        // The context field is cast to Activity, so a checker built from any other Context fails
        // here with ClassCastException.
        UpdateAppManager.Builder updateParams = new UpdateAppManager.Builder()
                .setActivity((Activity) context)
                .setParams(params)
                .setUpdateUrl(updateUrl)
                .setPost(true)
                .setThemeColor(context.getResources().getColor(R.color.commonColorAccent))
                .setHttpManager(new UpdateAppHttpUtil())
                .hideDialogOnDownloading()
                .setForceUpdate(isForceUpdate)
                .setTargetPath(updateConfigKey+appSuffix)
                .handleException(new UpdateErrorListener() {
                    @Override
                    public void onError(Exception e) {
                        // Only a non-null exception is logged; a null one is ignored.
                        if (e != null) {
                            LogUtil2.log("app更新异常==" + e.getMessage());
                        }
                    }
                });
        //检查新版本
        updateParams.build().checkNewApp(getUpdateManager());
    }

    /**
     * 用来处理比对版本逻辑和下载安装apk
     *
     * @param context 上下文
     * @param isForceUpdate 是否强制更新安装新版本
     */
    public void checkVersion(Context context, boolean isForceUpdate) {

        CheckVersionArgs versionArgs = new CheckVersionArgs();
        // The integer version code becomes a string by concatenation, for example 42 becomes "42".
        // The context parameter is used only here, while startUpdate uses the context field.
        versionArgs.setVersion("" + AppVersionUtil.getVersionCode(context));
        versionArgs.setSysCode(HnaaBusiConstant.getSysCode());
        versionArgs.setPlatform("2");

        // The host is read from NurseUrls on each call, so a changed base host affects the next
        // check.
        String updateUrl = NurseUrls.getBaseHost() +
                "/service-mobile-nurse/vendor.example/mobileNurse/versionHandler/getSysAppVersionInformation";

        //构造更新需要的请求参数
        RequestParams params = new RequestParams(versionArgs.getBaseArgs());
        // The three values set on versionArgs above are copied into the request data; the base
        // args passed to the constructor come from versionArgs.getBaseArgs().
        params.putDataArgs("sysCode", versionArgs.getSysCode());
        params.putDataArgs("version", versionArgs.getVersion());
        params.putDataArgs("platform", versionArgs.getPlatform());

        //开始检查更新
        this.startUpdate(updateUrl, params, isForceUpdate);
    }
    //更新回调
    public UpdateCallback getUpdateManager() {
        // Returns null until setUpdateCallback has been called.
        return updateCallback;
    }
    public void setUpdateCallback(UpdateDownloadCallback updateCallback) {
        this.updateCallback = updateCallback;
    }
}
