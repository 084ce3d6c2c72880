/*
 * View contract that exposes Activity-level services to code that holds only the view: the package
 * manager, the content resolver, runtime permission requests and intents launched for a result.
 */
package app.capture;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.drarodor.framework.common.base.BaseView;

import app.permission.PermissionHelper;

public interface ActivityHostView extends BaseView {

    PackageManager obtainPackageManager();

    ContentResolver obtainContentResolver();

    void requestPermissions(String[] permission, PermissionHelper.PermissionCallback callback);

    void launchForResult(Intent intent, int requestCode);
}
