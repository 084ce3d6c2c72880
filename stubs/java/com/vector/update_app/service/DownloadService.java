package com.vector.update_app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;

import java.io.File;

/**
 * Stand-in for the AppUpdate library (com.vector.update_app, not served): the bound service that downloads the APK through the bean's {@link HttpManager} into its target
 * file. When {@link DownloadCallback#onFinish} returns true the callback is asked to install it.
 */
public class DownloadService extends Service {

    private final DownloadBinder binder = new DownloadBinder();

    public static void bindService(Context context, ServiceConnection connection) {
        context.bindService(new Intent(context, DownloadService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {

        private DownloadCallback current;

        /** Stops reporting the running download and tells its callback why. */
        public void stop(String msg) {
            DownloadCallback callback = current;
            current = null;
            if (callback != null) {
                callback.onError(msg);
            }
            stopSelf();
        }

        /**
         * Only the callback hears of the download here, and no notification is posted. The
         * library's service shows download progress in a notification unless the bean's
         * dismissNotificationProgress is set, and this stub never reads that flag.
         */
        public void start(UpdateAppBean updateApp, final DownloadCallback callback) {
            current = callback;
            File apk = updateApp.getApkFile();
            File folder = apk.getParentFile();
            if (folder != null && !folder.exists() && !folder.mkdirs()) {
                callback.onError("cannot create " + folder);
                return;
            }
            updateApp.getHttpManager().download(updateApp.getApkFileUrl(), String.valueOf(folder), apk.getName(),
                    new HttpManager.FileCallback() {
                        @Override
                        public void onBefore() {
                            if (current != callback) {
                                return;
                            }
                            callback.onStart();
                        }

                        @Override
                        public void onProgress(float progress, long total) {
                            if (current != callback) {
                                return;
                            }
                            callback.setMax(total);
                            callback.onProgress(progress, total);
                        }

                        @Override
                        public void onError(String error) {
                            if (current != callback) {
                                return;
                            }
                            callback.onError(error);
                            stopSelf();
                        }

                        @Override
                        public void onResponse(File file) {
                            if (current != callback) {
                                return;
                            }
                            if (callback.onFinish(file)) {
                                callback.onInstallAppAndAppOnForeground(file);
                            }
                            stopSelf();
                        }
                    });
        }
    }

    /** Told of a download's start, progress, end and failure. */
    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** Returns true when the downloaded APK should be installed now. */
        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }
}
