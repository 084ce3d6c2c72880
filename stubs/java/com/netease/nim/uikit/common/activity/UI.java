// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.common.activity;

import android.app.ProgressDialog;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.permission.PermissionHelper;

import com.drarodor.framework.common.base.BaseView;

/** Base of the kit's screens (the session screen among them); the app's fork makes it a BaseView (its loading dialog) for the app's searches. */
public class UI extends AppCompatActivity implements BaseView {
    private ProgressDialog loadingDialog;
    private PermissionHelper.PermissionCallback permissionCallback;

    /** Asks for the permissions still missing; the callback hears granted (at once when none is missing) or denied. */
    public void requestRunPermission(String[] permissions, PermissionHelper.PermissionCallback callback) {
        permissionCallback = callback;
        PermissionHelper.request(permissions, callback, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionCallback);
    }

    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The app's screen stack knows a kit screen too while it is in front (the chat's actions act on it). */
    @Override
    protected void onResume() {
        super.onResume();
        app.util2.ActivityStackManager.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        cancelLoadingDialog();
        app.util2.ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showNoContent(String errorMsg) {
    }

    @Override
    public void finishActivityWithAnim() {
        finish();
    }

    @Override
    public void stopRefresh() {
    }
}
