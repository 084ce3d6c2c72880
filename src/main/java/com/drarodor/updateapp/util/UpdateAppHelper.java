/*
 * Connects the update library's check and download flow to this app. parseJson turns the server's
 * version-check reply into an UpdateAppBean. onNewVersion then decides whether to use an already
 * downloaded package or to ask for storage permission first, and in one branch it starts a
 * download. Permission requests go through the ListSelectionView, and a refused permission leads
 * to a dialog that opens the app's system settings page.
 */
package com.drarodor.updateapp.util;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.permission.PermissionHelper;
import app.listselect.ListSelectionView;
import app.update.UpdateDownloadCallback;
import updateutils.UpdateAppUtils;
import app.util2.JsonUtils;
import app.storage.PrefsHelper;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.List;

public class UpdateAppHelper extends UpdateDownloadCallback {

    private ListSelectionView permissionRequester;
    private Context context;

    public UpdateAppHelper(ListSelectionView permissionRequester, Context context) {
        this.permissionRequester = permissionRequester;
        this.context = context;
    }

    @Override
    protected UpdateAppBean parseJson(String result) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        try {
            // Only the nested data object is read; when it is missing or parsing throws, the bean
            // is returned with none of these fields set.
            JSONObject dataArray = JsonUtils.getObjectSafe("data", JsonUtils.parseJsonObject(result));

            if (dataArray != null) {
                // The flags arrive as strings. An updated value of 1 becomes Yes and anything else
                // becomes an empty string, and a forcedUpdate of 1 makes the update constrained.
                String updated = "1".equals(JsonUtils.getStringSafe("updated", dataArray)) ? "Yes" : "";
                String newVersion = JsonUtils.getStringSafe("version", dataArray);
                String newApkUrl = JsonUtils.getStringSafe("url", dataArray);
                String updateLog = JsonUtils.getStringSafe("verInfo", dataArray);
                boolean force = "1".equals(JsonUtils.getStringSafe("forcedUpdate", dataArray));
                // The newest version number is stored in preferences under latestVersion each time
                // a data object is parsed.
                PrefsHelper.putString("latestVersion", newVersion);

                updateAppBean
                        .setUpdate(updated)
                        .setOriginRes(dataArray.toJSONString())
                        .setNewVersion(newVersion)
                        .setApkFileUrl(newApkUrl)
                        .setUpdateLog(updateLog)
                        .setConstraint(force);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return updateAppBean;
    }

    /**
     * showSetting both makes the dialog cancelable and adds a cancel button. With false, the user
     * can only press the settings button, which opens the app's details page in system settings.
     */
    final void showPermissionDialog(boolean showSetting) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("发现新版本，需要开启权限才能下载更新")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent localIntent = new Intent();
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(localIntent);
                    }
                }).setCancelable(showSetting);

        if (showSetting) {
            builder.setNegativeButton("取消", null);
        }
        builder.create().show();
    }

    @Override
    protected final void onNewVersion(final UpdateAppBean updateApp, final UpdateAppManager updateAppManager, final boolean showMsg) {
        // Without a permission requester the method returns before any branch, including the one
        // for an already downloaded package.
        if (permissionRequester == null) return;

        UpdateAppBean updateAppBean = updateAppManager.getUpdateAppBean();
        updateAppBean.dismissNotificationProgress(true);

        // An already downloaded package, or any call with showMsg set, goes straight to
        // onDownloadSuccess with the file location from UpdateAppUtils, without asking for
        // permission.
        if (UpdateAppUtils.isApkDownloaded(updateApp) || showMsg) {
            onDownloadSuccess(updateApp, updateAppManager, UpdateAppUtils.getDownloadFile(updateApp));
        } else {

            // When the library reports that storage permission is needed, granting it also goes to
            // onDownloadSuccess without starting a download here. Refusing shows the dialog
            // without a cancel option.
            if (UpdateAppUtils.needStoragePermission(updateAppBean)) {

                //先申请存储权限，被拒绝时弹出dialog引导到设置
                permissionRequester.showOptions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                        showPermissionDialog(false);
                    }

                    @Override
                    public void onGranted() {
                        onDownloadSuccess(updateApp, updateAppManager, UpdateAppUtils.getDownloadFile(updateApp));

                    }
                });

            } else {
                // Otherwise the flow continues only if the update is not limited to Wi-Fi or Wi-Fi
                // is available. PermissionCallback then starts the download on grant and shows a
                // cancelable dialog on refusal.
                if (!updateApp.isOnlyWifi() || UpdateAppUtils.isWifiAvailable(updateAppManager.getContext())) {

                    permissionRequester.showOptions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback(this, showMsg, updateAppManager, updateApp));
                }
            }
        }
    }

    /**
     * Holds what the grant path needs to start a download and, through DownloadCallback, to hand
     * the finished file back to the helper.
     */
    class PermissionCallback implements PermissionHelper.PermissionCallback {
        final UpdateAppHelper helper;
        final boolean showMsg;
        final UpdateAppManager updateAppManager;
        final UpdateAppBean bean;

        PermissionCallback(UpdateAppHelper helper, boolean showMsg, UpdateAppManager updateAppManager, UpdateAppBean bean) {
            this.helper = helper;
            this.showMsg = showMsg;
            this.updateAppManager = updateAppManager;
            this.bean = bean;
        }

        @Override
        public void onDenied(List<String> deniedPermissions) {
            helper.showPermissionDialog(true);
        }

        @Override
        public void onGranted() {
            if (showMsg) {
                Toast.makeText(BaseApplication.getAppContext(), "检测到新版本，更新中...", Toast.LENGTH_SHORT).show();
            }

            updateAppManager.download(new DownloadCallback(this));

        }

        class DownloadCallback implements DownloadService.DownloadCallback {
            final PermissionCallback permissionCallback;

            DownloadCallback(PermissionCallback permissionCallback) {
                this.permissionCallback = permissionCallback;
            }

            @Override
            public void onStart() {
            }

            @Override
            public void setMax(long max) {

            }

            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File apkFile) {
                return false;
            }

            /**
             * The finished file is passed to onDownloadSuccess with the bean and manager captured
             * when the permission was requested.
             */
            @Override
            public boolean onFinish(File apkFile) {
                permissionCallback.helper.onDownloadSuccess(permissionCallback.bean, permissionCallback.updateAppManager, apkFile);

                return false;
            }

            @Override
            public void onError(String msg) {

            }
        }
    }
}
