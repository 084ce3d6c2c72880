package com.vector.update_app;

import java.io.File;
import java.io.Serializable;

/** Stand-in for the AppUpdate library (com.vector.update_app, not served): what the server says about the newest version, and where its APK goes. */
public class UpdateAppBean implements Serializable {

    private String update;
    private String originRes;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private String updateDefDialogTitle;
    private String targetSize;
    private boolean constraint;
    private boolean onlyWifi;
    private boolean hideDialog;
    private boolean showIgnoreVersion;
    private boolean dismissNotificationProgress;
    private String targetPath;
    private transient HttpManager httpManager;

    /** True when the server's "update" says "Yes". */
    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public String getOriginRes() {
        return originRes;
    }

    public UpdateAppBean setOriginRes(String originRes) {
        this.originRes = originRes;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    public String getUpdateDefDialogTitle() {
        return updateDefDialogTitle;
    }

    /**
     * No setter for targetSize, updateDefDialogTitle, onlyWifi or showIgnoreVersion exists in this
     * stub, so these read null or false unless a deserialized bean carries them, whereas the
     * library's bean has public setters for each.
     */
    public String getTargetSize() {
        return targetSize;
    }

    public boolean isOnlyWifi() {
        return onlyWifi;
    }

    public boolean isHideDialog() {
        return hideDialog;
    }

    void setHideDialog(boolean hideDialog) {
        this.hideDialog = hideDialog;
    }

    public boolean isShowIgnoreVersion() {
        return showIgnoreVersion;
    }

    public void dismissNotificationProgress(boolean dismiss) {
        this.dismissNotificationProgress = dismiss;
    }

    public String getTargetPath() {
        return targetPath;
    }

    void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public HttpManager getHttpManager() {
        return httpManager;
    }

    void setHttpManager(HttpManager httpManager) {
        this.httpManager = httpManager;
    }

    /** The file the APK is downloaded to: the target folder, named after the URL's last part. */
    public File getApkFile() {
        String url = apkFileUrl == null ? "" : apkFileUrl;
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (name.isEmpty() || !name.endsWith(".apk")) {
            name = "update_" + newVersion + ".apk";
        }
        return new File(targetPath, name);
    }
}
