/*
 * Gets an image from the system camera or the gallery and routes it to a scan or edit screen
 * through RouterNavigator. takePhoto and pickFromGallery first get permissions through the host
 * view, then launch the external app for a result with request code 300 (camera) or 200 (gallery).
 * The host must forward that result to onActivityResult, which picks the destination by request
 * code. The camera's output path is kept in pendingPhotoPath between launch and result, so the
 * same instance must receive the result.
 */
package fileupdate.presenter;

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

import app.capture.ActivityHostView;
import app.storage.AppDirUtils;
import app.storage.FileUtils;
import app.router.RouterNavigator;
import app.util2.CameraUtils;
import app.util2.LogUtil2;
import app.util2.MediaUriUtils;
import app.util2.PermissionDialog;
import app.permission.PermissionHelper;

import java.io.File;
import java.util.List;

/**
 * 拍照上传/扫描上传
 */
public class ImageSourcePresenter implements ImageSourceContract {

    /**
     * Path the camera is told to write to. It is set in startCamera and read by onActivityResult
     * for codes 100 and 300, and it is never cleared, so a later result reads the last path set.
     */
    private String pendingPhotoPath;
    /**
     * Appended to a millisecond timestamp to name camera output files and gallery crop targets.
     */
    private String photoFileSuffix = "_external.jpg";

    private Context context;
    private ActivityHostView view;


    public ImageSourcePresenter(Context context, ActivityHostView view) {
        this.context = context;
        this.view = view;
    }


    /**
     * Both paths are required. If either is empty, it deletes whatever exists at the non-empty
     * path and opens nothing; for example, a gallery path that resolved to "" removes only the
     * crop file, if it exists.
     */
    private void openScanActivity(String photoPath, String cropPath, Bundle bundle) {
        if (TextUtils.isEmpty(photoPath) || TextUtils.isEmpty(cropPath)) {
            deleteFile(photoPath);
            deleteFile(cropPath);
            return;
        }
        bundle.putString("imagePath", photoPath);
        bundle.putString("cropPath", cropPath);
        RouterNavigator.navigateWithBundle("fileUpdate://FileCropScanActivity", context, bundle);
    }

    /**
     * Only the crop path is checked; the temp path goes into the bundle as given.
     */
    private void openEditActivity(String tempPhotoPath, String cropPath, Bundle bundle) {
        if (TextUtils.isEmpty(cropPath)) {
            return;
        }
        bundle.putString("tempPhotoPath", tempPhotoPath);
        bundle.putString("cropPath", cropPath);
        RouterNavigator.navigateWithBundle("fileUpdate://UpdatedFileEditActivity", context, bundle);
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full image to a file under the app directory.
     * Nothing happens when no app handles ACTION_IMAGE_CAPTURE, and any exception is caught and
     * only printed.
     */
    private void startCamera(int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return;
            }

            // Example: timestamp 1234 gives the app directory, FileUtils.separator, then
            // 1234_external.jpg. It is assigned before the storage check, so it changes even when
            // that check stops the launch.
            pendingPhotoPath = AppDirUtils.getAppDir()
                    + FileUtils.separator
                    + System.currentTimeMillis()
                    + photoFileSuffix;

            if (!FileUtils.isExternalStorageMounted()) {
                Toast.makeText(context, "内存卡不可用", Toast.LENGTH_SHORT).show();
                return;
            }

            Uri uri;
            File file = new File(pendingPhotoPath);

            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".android7.fileprovider",
                        file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            view.launchForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Resolves a gallery URI to a file path from the MediaStore DATA column of the first row. If
     * there is no cursor or no row, it returns "", which makes openScanActivity stop.
     */
    private String resolveImagePath(Uri imageUri) {
        String result = "";
        Uri photoUri = MediaUriUtils.toMediaContentUri(imageUri);
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = view.obtainContentResolver().query(
                photoUri,
                proj,
                null,
                null,
                null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            result = cursor.getString(column_index);
        }
        return result;
    }

    /**
     * A null or empty list does nothing; each path is logged, then deleted if the file exists.
     */
    @Override
    public void deleteImages(List<String> paths) {
        if (paths == null || paths.size() == 0) {
            return;
        }
        for (String path : paths) {
            LogUtil2.log("删除图片="+path);
            deleteFile(path);
        }
    }

    /**
     * Dispatches on the launch request code. Unknown codes and non-OK results do nothing. Codes
     * 100 and 300 also need pendingPhotoPath, since it names the file the camera wrote.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle bundle = new Bundle();
        //拍摄取图片
        if(requestCode == 100
                && !TextUtils.isEmpty(pendingPhotoPath)){
            if (resultCode == Activity.RESULT_OK) {
                // Code 100 sends the camera file to the edit screen as both the temp path and the
                // crop path.
                String photoPath = pendingPhotoPath;
                bundle.putString("photoType", "TAKE_PHOTO");
                openEditActivity(photoPath, photoPath, bundle);
            }
        }
        //相册选择图片
        else if(requestCode == 200){
            if(data != null && data.getData() != null){
                if (resultCode == Activity.RESULT_OK) {
                    String photoPath = resolveImagePath(data.getData());
                    LogUtil2.log("photoPath=" + photoPath);
                    bundle.putString("photoType", "SCAN_PHOTO");
                    // The resolved path is the source; the crop goes to a new file in the app directory.
                    String cropPath = AppDirUtils.getAppDir()
                            + FileUtils.separator
                            + System.currentTimeMillis()
                            + photoFileSuffix;
                    // Only the directory is created, so the scan screen has a place to write the
                    // crop.
                    new File(cropPath).getParentFile().mkdirs();
                    openScanActivity(photoPath, cropPath, bundle);
                }
            }
        }
        //拍摄扫描文件
        else if(requestCode == 300
                && !TextUtils.isEmpty(pendingPhotoPath)){
            if(resultCode == Activity.RESULT_OK){
                String cropPhotoPath = pendingPhotoPath;
                bundle.putString("photoType", "SCAN_PHOTO");
                // Code 300 gives the scan screen the camera file as both source and crop path.
                openScanActivity(cropPhotoPath, cropPhotoPath, bundle);
            }
        }
    }

    @Override
    public void pickFromGallery() {
        // The gallery opens only after both storage permissions are granted; a denial shows the
        // permission dialog instead.
        view.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied(List<String> deniedPermissions) {
                PermissionDialog.showPermissionDialog(context);
            }

            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                if (intent.resolveActivity(view.obtainPackageManager()) != null) {
                    view.launchForResult(intent, 200);
                }
            }
        });
    }

    @Override
    public void takePhoto() {
        // Before API 23 there are no runtime permissions, so it checks
        // CameraUtils.isCameraAvailable. From 23 on, it requests the camera and storage
        // permissions. Either way, a launch uses code 300, the scan flow.
        int version = Build.VERSION.SDK_INT;
        if (version < 23) {
            boolean cameraAvailable = CameraUtils.isCameraAvailable();
            if (cameraAvailable) {
                startCamera(300);
            } else {
                PermissionDialog.showPermissionDialog(context);
            }
        } else {
            view.requestPermissions(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE},
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            PermissionDialog.showPermissionDialog(context);
                        }

                        @Override
                        public void onGranted() {
                            startCamera(300);
                        }
                    });
        }
    }

    @Override
    public void onAction() {}
}
