package app.view2;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.permission.PermissionHelper;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * Base for views needing activity launching, permission requests and system services.
 */
public interface ContextView extends BaseMvpView {

    /**
     * Starts an activity for a result.
     */
    void startActivityForResult(Intent intent, int requestCode);

    /**
     * Gets the package manager.
     */
    PackageManager getPackageManager();

    /**
     * Requests the specified permissions.
     */
    void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback);

    /**
     * Gets the content resolver.
     */
    ContentResolver getContentResolver();
}
