package com.vector.update_app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;

import androidx.appcompat.app.AlertDialog;

import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppUpdate library (com.vector.update_app, not served): asks the server for the newest version through the app's {@link HttpManager}, hands the
 * answer to the {@link UpdateCallback}, downloads the APK through {@link DownloadService} and
 * offers to install it.
 */
public class UpdateAppManager {

    private final Builder builder;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    public Context getContext() {
        return builder.activity;
    }

    /** The answer of the last check (null before it). */
    public UpdateAppBean getUpdateAppBean() {
        return updateApp;
    }

    public void checkNewApp(final UpdateCallback callback) {
        if (callback == null || builder.httpManager == null) {
            return;
        }
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                try {
                    UpdateAppBean bean = callback.parseJson(result);
                    if (bean == null || !bean.isUpdate()) {
                        return;
                    }
                    if (builder.forceUpdate) {
                        bean.setConstraint(true);
                    }
                    bean.setTargetPath(builder.targetPath);
                    bean.setHttpManager(builder.httpManager);
                    bean.setHideDialog(builder.hideDialog);
                    updateApp = bean;
                    callback.onNewVersion(bean, UpdateAppManager.this, false);
                } catch (Exception e) {
                    onError(e.toString());
                }
            }

            @Override
            public void onError(String error) {
                if (builder.exceptionHandler != null) {
                    builder.exceptionHandler.onError(new Exception(error));
                }
            }
        };
        if (builder.post) {
            builder.httpManager.asyncPost(builder.updateUrl, builder.params, answer);
        } else {
            builder.httpManager.asyncGet(builder.updateUrl, builder.params, answer);
        }
    }

    /** Downloads the APK of the last check in the background. */
    public void download(final DownloadService.DownloadCallback callback) {
        if (updateApp == null) {
            return;
        }
        DownloadService.bindService(builder.activity.getApplicationContext(), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ((DownloadService.DownloadBinder) service).start(updateApp, callback);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        });
    }

    /** Shows the new version and offers to install its downloaded APK. */
    public void showDialogFragment() {
        if (updateApp == null || builder.activity.isFinishing()) {
            return;
        }
        final File apk = updateApp.getApkFile();
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.activity)
                .setTitle(updateApp.getNewVersion())
                .setMessage(updateApp.getUpdateLog())
                .setCancelable(!updateApp.isConstraint());
        if (apk.exists()) {
            dialog.setPositiveButton(android.R.string.ok, (d, which) -> {
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                builder.activity.startActivity(install);
            });
        }
        if (!updateApp.isConstraint()) {
            dialog.setNegativeButton(android.R.string.cancel, null);
        }
        dialog.show();
    }

    public static class Builder {
        private Activity activity;
        private Map<String, String> params = new HashMap<>();
        private String updateUrl;
        private boolean post;
        private int themeColor;
        private HttpManager httpManager;
        private boolean hideDialog;
        private boolean forceUpdate;
        private String targetPath;
        private ExceptionHandler exceptionHandler;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder hideDialogOnDownloading() {
            this.hideDialog = true;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setTargetPath(String targetPath) {
            this.targetPath = targetPath;
            return this;
        }

        public Builder handleException(ExceptionHandler handler) {
            this.exceptionHandler = handler;
            return this;
        }

        public UpdateAppManager build() {
            if (activity == null || httpManager == null || updateUrl == null) {
                throw new NullPointerException("activity, httpManager and updateUrl must be set");
            }
            if (targetPath == null) {
                targetPath = activity.getCacheDir().getAbsolutePath();
            }
            return new UpdateAppManager(this);
        }
    }
}
