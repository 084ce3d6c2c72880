package app.view2;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.permission.PermissionHelper;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * Overlaps ContextView but does not extend it; an implementer of both must satisfy both.
 */
public interface PermissionView extends BaseMvpView {

    /**
     * Gets the package manager.
     */
    PackageManager getPackageManager();

    /**
     * Requests the specified permissions.
     */
    void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback);

    /**
     * Called when permission is granted.
     */
    void onPermissionGranted();

    /**
     * Gets the content resolver.
     */
    ContentResolver getContentResolver();

    /**
     * Starts an activity for a result.
     */
    void startActivityForResult(Intent intent, int requestCode);

    /**
     * Shows a permission explanation with a label and description text.
     */
    void showPermissionDialog(String permissionLabel, String descriptionRes);
}
