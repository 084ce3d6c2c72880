package com.vector.update_app;

import java.io.File;

/** Stand-in for the AppUpdate library (com.vector.update_app, not served): reads the server's answer and decides what happens on a new version. */
public class UpdateCallback {

    /** Turns the server's answer into a bean; the app overrides this. */
    protected UpdateAppBean parseJson(String json) {
        return new UpdateAppBean();
    }

    /** A newer version exists: by default the update dialog is shown. */
    protected void onNewVersion(UpdateAppBean updateApp, UpdateAppManager manager, boolean showMsg) {
        manager.showDialogFragment();
    }

    /** The APK has been downloaded to {@code file}. */
    protected void onDownloadSuccess(UpdateAppBean updateApp, UpdateAppManager manager, File file) {
    }
}
