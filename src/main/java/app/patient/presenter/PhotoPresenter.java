/*
 * Gets a picture from the camera or the gallery and hands it to the view as a base64 data URI
 * string. showContent and refreshData request permissions, then launch the camera with request
 * code 100 or the picker with 200. onActivityResult resolves a file path, decodes a downsampled
 * bitmap, applies its EXIF rotation and passes it to sendImageToPage. The camera path is kept in a
 * field between launch and result, so the same instance must receive the result.
 */
package app.patient.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.patient.view.ResultView;
import app.storage.AppDirUtils;
import app.storage.FileUtils;
import app.util2.BitmapUtils;
import app.util2.CameraUtils;
import app.util2.PermissionDialog;
import app.view2.PermissionView;
import app.permission.PermissionHelper;

import java.io.File;
import java.util.List;

/**
 * 拍照及相册选图
 */
public class PhotoPresenter implements ResultView {

    private Context context;

    /**
     * Every capture writes to this one file name, replacing the previous photo.
     */
    private String photoFileName = "temp.jpg";

    /**
     * Set only by openCamera and read back for request 100.
     */
    private String photoPath;

    private PermissionView view;

    public PhotoPresenter(PermissionView view, Context context) {
        this.context = context;
        this.view = view;
    }

    /**
     * 将图片以base64形式发送到页面
     */
    private void sendImageToPage(Bitmap desBitmap) {
        if (desBitmap != null) {
            String imageBase64String = BitmapUtils.encodeToBase64(desBitmap);
            if (!TextUtils.isEmpty(imageBase64String)) {
                // Strips line breaks so the data URI stays one continuous string.
                imageBase64String = imageBase64String.replace("\n", "");
                view.showMyLoadingDialog();
                imageBase64String = "data:image/png;base64," + imageBase64String;
                view.onImageReady(imageBase64String, "xxxxx");
            }
        }
    }

    /**
     * 请求相机权限后打开相机
     */
    @Override
    public void showContent() {
        // Before Android 6 no runtime grant is asked; only the presence of a camera is checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (CameraUtils.hasCamera()) {
                openCamera();
            } else {
                PermissionDialog.showPermissionDialog(context);
            }
        } else {
            view.askRunPermission(new String[]{Manifest.permission.CAMERA}, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    openCamera();
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    PermissionDialog.showPermissionDialog(context);
                }
            });
        }
    }

    /**
     * 打开照相功能
     */
    private void openCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app handles the capture intent, nothing is launched and no result arrives.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                photoPath = AppDirUtils.getImageDir() + FileUtils.separator + photoFileName;
                File photoFile = new File(photoPath);
                Uri photoOutputUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From Android 7 plain file Uris cannot be handed to other apps, so a content
                    // Uri is built with an authority of the package name plus a fixed suffix, and
                    // the camera app is granted read and write access.
                    photoOutputUri = FileProvider.getUriForFile(context, context.getPackageName() +
                            ".android7.fileprovider", photoFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    photoOutputUri = Uri.fromFile(photoFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
                view.launchForResult(intent, 100);// 打开相机
            }
        } catch (Exception e) {
            // Failures are only logged; the caller gets no result.
            e.printStackTrace();
        }
    }


    /**
     * 压缩图片
     *
     * @return Bitmap
     */
    private Bitmap decodeSampledBitmap(String photoPath) {
        // 400 squared is 160000, so both limits describe a 400 by 400 target.
        int sideLength = 400;
        int maxPixels = 160000;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only the image bounds; the second pass decodes pixels with the computed
        // sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);
        options.inJustDecodeBounds = false;
        // 判断是否越界，如果越界 需要缩放
        int inSampleSize = BitmapUtils.calculateInSampleSize(options, sideLength, maxPixels);
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(photoPath, options);
    }

    /**
     * 从选择的图片数据中获取到图片的物理地址
     */
    private String getImagePath(Uri photoUri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = view.provideContentResolver().query(photoUri,
                filePathColumn, null, null, null);
        if (cursor == null) {
            // A null path is treated as no image, since onActivityResult checks it with isEmpty.
            return null;
        }
        try {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            return cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The local variable shadows the field, hence this.photoPath below.
        String photoPath = "";
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(this.photoPath)) {
            photoPath = this.photoPath;
        } else if (requestCode == 200 && data != null && data.getData() != null) {
            photoPath = getImagePath(data.getData());
        }
        Bitmap desBitmap = null;
        if (!TextUtils.isEmpty(photoPath)) {
            int rotate = BitmapUtils.getExifRotation(photoPath);
            desBitmap = decodeSampledBitmap(photoPath);
            // The EXIF rotation is read from the file before decoding, because the decoded bitmap
            // has no EXIF data.
            desBitmap = BitmapUtils.rotateBitmap(rotate, desBitmap);
        }
        // With no path or no bitmap, sendImageToPage receives null and does nothing.
        sendImageToPage(desBitmap);
    }


    @Override
    public void onAction() {
    }

    @Override
    public void refreshData() {
        // Asks for storage read and write permission before opening the image picker.
        view.askRunPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        if (intent.resolveActivity(view.providePackageManager()) != null) {
                            view.launchForResult(intent, 200);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        PermissionDialog.showPermissionDialog(context);
                    }
                });

    }
}
