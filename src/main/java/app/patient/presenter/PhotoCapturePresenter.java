/*
 * Takes a photo with the camera or picks one from the gallery, then passes the image path in a
 * bundle to an editor or crop route. showPicker and clearData check camera and storage permissions
 * and launch the camera with request codes 100 and 300. refreshData checks storage permissions and
 * opens the system gallery picker with code 200. initOpenCamera stores the target file in
 * photoPath, and onActivityResult reads it back, so the result has to reach this same instance.
 * onActivityResult chooses a branch by request code and tags the bundle with a photoType of
 * TAKE_PHOTO, SELECT_PHOTO or SCAN_PHOTO.
 */
package app.patient.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.patient.view.PickerView;
import app.router.RouterNavigator;
import app.storage.AppDirUtils;
import app.storage.FileUtils;
import app.view2.ContextView;
import app.util2.CameraUtils;
import app.util2.MediaUriUtils;
import app.util2.PermissionDialog;

import app.permission.PermissionHelper;

import java.io.File;
import java.util.List;

/**
 * 拍照编辑presenter
 */
public class PhotoCapturePresenter implements PickerView {

    private Context context;
    private ContextView view;
    /**
     * Path of the file the camera was last told to write to. Only initOpenCamera sets it, and
     * onActivityResult reads it for codes 100 and 300.
     */
    private String photoPath;
    /**
     * Appended to a millisecond timestamp to name each new image file, giving names of the form
     * <millis>_external.jpg.
     */
    private String fileSuffix = "_external.jpg";

    public PhotoCapturePresenter(Context context, ContextView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Opens the crop route only when both paths are non-empty. Otherwise it deletes any file that
     * either path names, so it does not navigate with a half-set bundle.
     */
    private void startCropActivity(String photoPath, String bgPhotoPath, Bundle bundle) {
        if (!TextUtils.isEmpty(photoPath) && !TextUtils.isEmpty(bgPhotoPath)) {
            bundle.putString("imagePath", photoPath);
            bundle.putString("cropPath", bgPhotoPath);
            RouterNavigator.navigateWithBundle("hospitalizedpatient://CropScanActivity", context, bundle);
        } else {
            deleteFile(photoPath);
            deleteFile(bgPhotoPath);
        }
    }

    /**
     * Only the destination path is checked here. The source may be empty, for example when a
     * gallery URI has no DATA row and getImagePath returns "". Nothing is deleted when the
     * destination is missing.
     */
    private void startExternalEditor(String photoPath, String bgPhotoPath, Bundle bundle) {
        if (!TextUtils.isEmpty(bgPhotoPath)) {
            bundle.putString("tempPhotoPath", photoPath);
            bundle.putString("cropPath", bgPhotoPath);
            RouterNavigator.navigateWithBundle("hospitalizedpatient://ExternalEditActivity", context, bundle);
        }
    }

    /**
     * Builds a capture intent that writes the photo straight into a new timestamped file. It
     * launches through the view with the given request code, so onActivityResult can tell a normal
     * capture (100) from a scan (300).
     */
    private void initOpenCamera(int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app can handle the capture intent, nothing happens and photoPath keeps its
            // previous value.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // photoPath is assigned before the storage check, so when storage is unmounted it
                // names a file that is never created.
                photoPath = AppDirUtils.getImageDir() + FileUtils.separator + System.currentTimeMillis() + fileSuffix;//创建临时保存拍照的图片文件
                boolean isExternalStorageMounted = FileUtils.isExternalStorageMounted();
                if (isExternalStorageMounted) {
                    File file = new File(photoPath);
                    // Creates the image directory first so the camera app has a folder to write
                    // the file into.
                    if (!file.getParentFile().exists())
                        file.getParentFile().mkdirs();
                    
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(file);//通过临时文件的路径创建对应的Uri
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);//将拍照的照片保存到事先创建好的临时文件中
                    view.startActivityForResult(intent, requestCode);
                } else {
                    Toast.makeText(context, "内存卡不可用", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any exception while preparing or launching the intent is only logged, and the user
            // sees no message.
            e.printStackTrace();
        }
    }

    /**
     * 删除失败图片
     */
    private void deleteFile(String photoPath) {
        // A null or empty path is ignored, and the result of delete is not checked.
        if (!TextUtils.isEmpty(photoPath)) {
            File file = new File(photoPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 获取相册的照片路径
     */
    private String getImagePath(Uri uri) {
        // Normalises the picked URI through MediaUriUtils, then reads the DATA column of the first
        // row as a filesystem path. Returns "" when the query gives no cursor or no rows.
        uri = MediaUriUtils.toMediaContentUri(uri);
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = view.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(proj[0]);
            return cursor.getString(columnIndex);
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String bgPath;
        Bundle bundle = new Bundle();
        // Camera result: the captured file is both the source and the edit target, so the editor
        // works on it in place.
        if (requestCode == 100 && !TextUtils.isEmpty(photoPath) && resultCode == Activity.RESULT_OK) {
            bgPath = photoPath;
            bundle.putString("photoType", "TAKE_PHOTO");
            startExternalEditor(bgPath, bgPath, bundle);
        } else if (requestCode == 200 && data != null && data.getData() != null && resultCode == Activity.RESULT_OK) {
            bgPath = getImagePath(data.getData());//图片路径
            String destPath = AppDirUtils.getImageDir() + FileUtils.separator + System.currentTimeMillis() + fileSuffix;
            bundle.putString("photoType", "SELECT_PHOTO");
            startExternalEditor(bgPath, destPath, bundle);
        } else if (requestCode == 300 && !TextUtils.isEmpty(photoPath) && resultCode == Activity.RESULT_OK) {
            bgPath = photoPath;
            bundle.putString("photoType", "SCAN_PHOTO");
            startCropActivity(bgPath, bgPath, bundle);
        }
    }

    @Override
    public void showPicker() {
        // Below API 23 there are no runtime permissions, so only camera availability is checked.
        // From 23 on, the view requests camera and storage permissions and opens the camera once
        // they are granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (CameraUtils.isCameraAvailable()) {
                this.initOpenCamera(100);
            } else {
                PermissionDialog.showPermissionDialog(context);
            }
        } else {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            view.requestPermissions(permissions, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    PhotoCapturePresenter.this.initOpenCamera(100);
                }

                @Override
                public void onDenied(List<String> deniedList) {
                    PermissionDialog.showPermissionDialog(context);
                }
            });
        }
    }

    @Override
    public void onAction() {

    }

    @Override
    public void refreshData() {
        // The picker opens only after both storage permissions are granted and some app handles
        // ACTION_PICK. Its result returns with code 200.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        view.requestPermissions(permissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                if (intent.resolveActivity(view.getPackageManager()) != null) {
                    view.startActivityForResult(intent, 200);
                }
            }

            @Override
            public void onDenied(List<String> deniedList) {
                PermissionDialog.showPermissionDialog(context);
            }
        });
    }

    @Override
    public void clearData() {
        // Same permission flow as showPicker, but the camera is launched with code 300, so the
        // result goes to the crop route instead of the editor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (CameraUtils.isCameraAvailable()) {
                this.initOpenCamera(300);
            } else {
                PermissionDialog.showPermissionDialog(context);
            }
        } else {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            view.requestPermissions(permissions, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    PhotoCapturePresenter.this.initOpenCamera(300);
                }

                @Override
                public void onDenied(List<String> deniedList) {
                    PermissionDialog.showPermissionDialog(context);
                }
            });
        }
    }
}
