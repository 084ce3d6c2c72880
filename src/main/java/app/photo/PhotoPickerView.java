/*
 * Defines what a host screen must provide to the picker on top of BaseView: content and package
 * access, permission requests with a callback, starting activities for results, and loading text.
 */
package app.photo;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.drarodor.framework.common.base.BaseView;

import app.permission.PermissionHelper;

/**
 * Host-side operations the picker needs.
 */
public interface PhotoPickerView extends BaseView {
    ContentResolver getContentResolver();
    PackageManager getPackageManager();
    void requestPermissions(String[] perms, PermissionHelper.PermissionCallback callback);
    void startActivityForResult(Intent intent, int requestCode);
    void setLoadMessage(String msg);
}
