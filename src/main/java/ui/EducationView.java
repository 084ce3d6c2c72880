package ui;

import android.widget.ProgressBar;

import com.drarodor.framework.common.base.BaseView;

import app.permission.PermissionHelper;

/**
 * Health-education list screen: its list states plus the overlay that shows a file download.
 */
public interface EducationView extends BaseView {
    void showFileName(String fileName);

    void showSize(String size);

    void showProcess(String process);

    void showSpeed(String speed);

    void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback permissionCallback);

    void showDownloadView();

    void hideDownloadView();

    ProgressBar getProgressBar();
}
