package app.photo;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.drarodor.framework.common.base.BaseView;

import app.permission.PermissionHelper;

/**
 * Host-side operations the picker needs, with the suffixed names kept apart from framework
 * methods.
 */
public interface PhotoPickerView extends BaseView {
    ContentResolver getContentResolver2();
    PackageManager getPackageManager2();
    void requestPermissions(String[] perms, PermissionHelper.PermissionCallback callback);
    void startActivityForResult2(Intent intent, int requestCode);
    void setLoadMessage(String msg);
}
