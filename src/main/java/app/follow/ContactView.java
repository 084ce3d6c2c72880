/*
 * Screen contract that shows patient info from a url or local file, delivers picker results,
 * requests permission and dismisses a dialog.
 */
package app.follow;

import callbacks.TextCallback;

import com.drarodor.framework.common.base.ActionListener;

import app.permission.PermissionHelper;

public interface ContactView extends ActionListener {
    void showPatientInfo(String url,String localPath,String fileName, int type, TextCallback callback);
    void showPickerResult(PermissionHelper.PermissionCallback callback);

    void requestPermission();

    void dismissDialog();
}
