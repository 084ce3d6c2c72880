package app.view;

import android.content.Intent;

import app.permission.PermissionHelper;

/**
 * Page contract used by permission handling; isActive lets callers skip work once the page is
 * gone.
 */
public interface PermissionActivityView {
    /**
     * 以 startActivityForResult 方式打开页面
     *
     * @param intent      要打开的 Intent
     * @param requestCode 请求码
     */
    void startActivityForResult(Intent intent, int requestCode);

    /**
     * 当前view所处的页面状态是否活着
     *
     * @return 是否活着
     */
    boolean isActive();

    /**
     * 关闭页面
     */
    void finishView();
    /*
     * requestPermissions ： 请求权限
     *
     * @param permissions 要请求的权限
     * @param mCallback   请求结果回调
     */
    void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback mCallback);
}
