package com.vector.update_app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;

import app.update.callback.UpdateErrorListener;

import com.drarodor.updateapp.view.CustomerUpdateFragment;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppUpdate library (com.vector.update_app, not served): asks the server for the newest version through the app's {@link HttpManager}, hands the
 * answer to the {@link UpdateCallback}, downloads the APK through {@link DownloadService} and
 * lets the app's CustomerUpdateFragment offer to install it.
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
                    // A null bean, or one whose update is not "Yes", ends the check here with no
                    // call to the callback, while the library tells the callback through noNewApp.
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

    /** Shows the app's update dialog for the last check's version. */
    public void showDialogFragment() {
        if (updateApp == null || builder.activity.isFinishing() || !(builder.activity instanceof FragmentActivity)) {
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("update_dialog_values", updateApp);
        if (builder.themeColor != 0) {
            args.putInt("theme_color", builder.themeColor);
        }
        CustomerUpdateFragment dialog = new CustomerUpdateFragment();
        dialog.setArguments(args);
        dialog.show(((FragmentActivity) builder.activity).getSupportFragmentManager(), "dialog");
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
        private UpdateErrorListener exceptionHandler;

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

        public Builder handleException(UpdateErrorListener handler) {
            this.exceptionHandler = handler;
            return this;
        }

        public UpdateAppManager build() {
            if (activity == null || httpManager == null || updateUrl == null) {
                throw new NullPointerException("activity, httpManager and updateUrl must be set");
            }
            // With no target path, this stub always uses the activity's internal cache folder,
            // whereas the library prefers the external cache folder when external storage is
            // available.
            if (targetPath == null) {
                targetPath = activity.getCacheDir().getAbsolutePath();
            }
            return new UpdateAppManager(this);
        }
    }
}
