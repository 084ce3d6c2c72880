/*
 * Launches the gallery picker, the camera and a QR scanner for an activity, and each returns
 * through that activity's onActivityResult with the caller's request code. On Android M and above,
 * takePhoto and scanQrCode first request runtime permissions through PermissionUtil with
 * RxPermissions. Success starts the target activity; denial opens the app's system settings page
 * and shows an error toast. Below M the intent starts directly.
 */
package app.ui.helper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.PermissionUtil;
import com.drarodor.framework.common.zxing.android.CaptureActivity;
import com.drarodor.framework.common.zxing.bean.ZxingConfig;
import com.drarodor.mobilenurse_library.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class ImagePicker {


    public static void openGallery(@NonNull Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * The camera app writes the captured image to photoFile. On N and above the file's path goes
     * through a MediaStore row rather than a file Uri.
     */
    public static void takePhoto(@NonNull FragmentActivity activity, @NonNull File photoFile, int requestCode) {

        final String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };


        // Runtime permissions exist only from Android M, so older devices take the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtil.RequestPermission requestPermission = new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Android7.0以上通过ContentResolver获取Uri
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
                        Uri uri = activity.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // With EXTRA_OUTPUT set, the camera writes the full image to this Uri, so
                        // the caller reads the photo from photoFile and not from the result
                        // intent.
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    } else {
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(photoFile));
                    }
                    activity.startActivityForResult(openCameraIntent, requestCode);
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // Sends the user to this app's details page in system settings, where
                    // permissions can be turned on, then shows the no-camera-permission message.
                    Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                    Intent intentSetting = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    intentSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intentSetting);
                    ViewUtils.showErrorToast(ArmsUtils.getString(activity, R.string.message_noPermissionToTakePictures));
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                    Intent intentSetting = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    intentSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intentSetting);
                    ViewUtils.showErrorToast(ArmsUtils.getString(activity, R.string.message_noPermissionToTakePictures));
                }
            };
            RxPermissions rxPermissions = new RxPermissions(activity);
            RxErrorHandler rxErrorHandler = RxErrorHandler
                    .builder()
                    .with(activity)
                    .responseErrorListener(ResponseErrorListener.EMPTY).build();
            PermissionUtil.requestPermission(requestPermission, rxPermissions, rxErrorHandler, permissions);
        } else {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            activity.startActivityForResult(openCameraIntent, requestCode);
        }

    }


    public static void scanQrCode(FragmentActivity fragmentActivity, int requestCode) {

        // Scanning asks only for camera and read-storage permission, not write.
        final String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtil.RequestPermission requestPermission = new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // A plain denial shows a long Toast tied to the activity, while the
                    // ask-never-again case uses ViewUtils' error toast; both open the settings
                    // page first.
                    Uri packageURI = Uri.parse("package:" + fragmentActivity.getPackageName());
                    Intent intentSetting = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    intentSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragmentActivity.startActivity(intentSetting);
                    Toast.makeText(fragmentActivity,
                            ArmsUtils.getString(fragmentActivity, R.string.message_noPermissionToScan), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    Uri packageURI = Uri.parse("package:" + fragmentActivity.getPackageName());
                    Intent intentSetting = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    intentSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragmentActivity.startActivity(intentSetting);
                    ViewUtils.showErrorToast(ArmsUtils.getString(fragmentActivity, R.string.message_noPermissionToScan));
                }

                @Override
                public void onRequestPermissionSuccess() {
                    // Success opens the zxing CaptureActivity, and the scan result comes back to
                    // the activity under requestCode.
                    Intent intent = new Intent(fragmentActivity, CaptureActivity.class);
                    ZxingConfig zxingConfig = new ZxingConfig();
                    // The config reaches CaptureActivity under the "zxingConfig" extra, with
                    // full-screen scanning turned off.
                    zxingConfig.setFullScreenScan(false);
                    intent.putExtra("zxingConfig", zxingConfig);
                    fragmentActivity.startActivityForResult(intent, requestCode);
                }
            };
            RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
            RxErrorHandler rxErrorHandler = RxErrorHandler
                    .builder()
                    .with(fragmentActivity)
                    .responseErrorListener(ResponseErrorListener.EMPTY)
                    .build();
            PermissionUtil.requestPermission(requestPermission, rxPermissions, rxErrorHandler, permissions);
        } else {
            // Same launch as the success callback, without a permission request below M.
            Intent intent = new Intent(fragmentActivity, CaptureActivity.class);
            ZxingConfig zxingConfig = new ZxingConfig();
            zxingConfig.setFullScreenScan(false);
            intent.putExtra("zxingConfig", zxingConfig);
            fragmentActivity.startActivityForResult(intent, requestCode);
        }
    }


}
