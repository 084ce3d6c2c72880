/*
 * Handles getting images and videos for a host screen: it starts the camera, the image picker or
 * the video picker through the host, then sends each activity result, chosen by request code, to
 * the registered callback. Three request codes start as the -111 sentinel and default to 100, 200
 * and 300 on first read unless set earlier. Results with the fixed code 400 are picked videos,
 * which are checked, compressed on an IO thread and delivered as a file. capturePath is written
 * when the camera starts and read when its result returns, and setCallback must come before any
 * image result arrives.
 */
package app.clinic2;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.util2.LogUtil2;
import app.util2.StringCodec;
import app.util2.StringUtils;
import app.util2.PathValidator;
import app.util2.ToastUtils;
import app.util2.MediaUriUtils;
import app.util2.PermissionDialog;
import app.util2.CameraUtils;

import app.storage.AppDirUtils;
import app.storage.FileUtils;

import com.drarodor.framework.common.tools.vincent.videocompressor.VideoController;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import app.follow.BitmapStore;
import app.follow.PhotoPickerView;
import app.permission.PermissionHelper;
import app.network4.ApiObserver;

/**
 * 图像选择
 */
public class MediaPickPresenter implements PhotoPickerView {

    /**
     * Appended to a millisecond timestamp to name both camera files and compressed pick outputs,
     * giving names like "<millis>_external.jpg".
     */
    private String fileSuffix = "_external.jpg";

    private Context context;

    /**
     * Starts activities, requests permissions, gives the content resolver and package manager, and
     * shows the loading dialog.
     */
    private app.photo.PhotoPickerView host;

    private PhotoPickerView.ImagePickerCallback callback;

    /**
     * Used only when compress is true, to reload and re-save a bitmap.
     */
    private BitmapStore compressor;

    private boolean compress = false;

    /**
     * Set by launchCamera before the camera opens. The capture and video-code branches of
     * onActivityResult read it, and they are skipped while it is empty.
     */
    private String capturePath;

    /**
     * -111 means unset; the matching getter replaces it with a default the first time it is read.
     */
    private int pickRequestCode = -111;

    private int captureRequestCode = -111;

    private int videoRequestCode = -111;

    public MediaPickPresenter(Context context, app.photo.PhotoPickerView host) {
        this.context = context;
        this.host = host;
        this.compressor = new BitmapSaverImpl();
    }

    /**
     * 打开拍照界面
     *
     * @param requestCode 请求码
     */
    private void launchCamera(int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Proceeds only when some activity can handle image capture; otherwise nothing starts
            // and capturePath keeps its earlier value.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // Each launch gets a new file in the capture dir, named with the current time in
                // milliseconds plus fileSuffix.
                capturePath = AppDirUtils.getCaptureDir() + FileUtils.separator
                        + System.currentTimeMillis() + fileSuffix;
                File file = new File(capturePath);
                // Creates missing parent folders so the camera app has somewhere to write the
                // file.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri uri;
                // From API 24 on, file URIs cannot be passed to other apps, so a FileProvider
                // content URI is used and read/write access is granted. The authority must match a
                // provider the app declares.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".android7.fileprovider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(file);
                }
                // EXTRA_OUTPUT makes the camera write the full image to this file; the result
                // intent then need not carry the data.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                host.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            // Any failure is only printed, so the caller gets no signal that the camera did not
            // open.
            e.printStackTrace();
        }
    }

    /**
     * 获取文件扩展名
     *
     * @return 扩展名
     */
    public static String getFileExtension(String path) {
        if (path == null || path.length() <= 0) {
            return "";
        }
        // Takes the text after the last dot. "clip.mp4" gives "mp4", while "clip." and "clip" both
        // give "" because the dot must exist and not be the last character.
        int separatorIndex = path.lastIndexOf('.');
        if (separatorIndex > -1 && separatorIndex < path.length() - 1) {
            return path.substring(separatorIndex + 1);
        }
        return "";
    }

    /**
     * 获取绝对路径
     *
     * @param uri urL
     * @return path
     */
    private String resolvePath(Uri uri) {
        // Delegates to MediaUriUtils, using the host's content resolver.
        return MediaUriUtils.getRealPath(uri, host.getContentResolver());
    }

    /**
     * 验证视频
     *
     * @param path 路径
     * @return 结果
     */
    private boolean isValidVideo(String path) {
        // Checks run in order: existence, size, then extension. A missing file fails silently,
        // while the other two failures show a toast.
        if (!isFileExist(path)) {
            return false;
        }
        // The limit is 100 × 1024 × 1024 = 104,857,600 bytes, so a file one byte larger is
        // rejected.
        if (new File(path).length() > 100 * 1024 * 1024) {
            ToastUtils.showShortToast("视频文件过大，系统限制为100MB");
            return false;
        }
        if (!isVideoFormat(path)) {
            ToastUtils.showShortToast("请选择3GP MP4格式的视频文件");
            return false;
        }
        return true;
    }

    /**
     * 文件是否存在
     *
     * @param filePath 文件路径
     * @return 结果
     */
    public static boolean isFileExist(String filePath) {
        return !TextUtils.isEmpty(filePath) && (new File(filePath).exists());
    }

    /**
     * 文件是否为视频
     *
     * @param path 路径
     * @return 结果
     */
    public static boolean isVideoFormat(String path) {
        // Case-insensitive, so "CLIP.MP4" passes. path must not be null.
        return path.toLowerCase().endsWith(".3gp") || path.toLowerCase().endsWith(".mp4");
    }

    /**
     * 处理压缩过程
     *
     * @param srcFilePath  源文件
     * @param destFilePath 目标文件
     * @param emitter      发射器
     * @throws Exception error
     */
    private void compressEmit(String srcFilePath, String destFilePath, ObservableEmitter emitter) throws Exception {
        // On success it emits the same literal string that onNext compares against before it
        // delivers the file.
        if (!doCompress(srcFilePath, destFilePath)) {
            emitter.onError(new Throwable("视频文件异常"));
            return;
        }
        emitter.onNext("成功");
    }

    /**
     * 执行压缩任务
     *
     * @param srcFilePath  源文件
     * @param destFilePath 目标文件
     * @return 结果
     */
    private boolean doCompress(String srcFilePath, String destFilePath) {
        // Returns the library's boolean result synchronously, which is why the call runs on the IO
        // scheduler.
        return VideoController.getInstance().compressVideo(srcFilePath, destFilePath, 3, null);
    }

    /**
     * Skips empty paths and files that do not exist; the result of delete is ignored.
     */
    private void deleteFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private String getPathFromIntent(Intent intent) {
        String filePath;
        // With a null cursor the URI's own path is used. Otherwise the DATA column of the first
        // row is read, and any exception, such as a null URI or a missing row or column, gives
        // null.
        Uri uri = intent.getData();
        try {
            Cursor cursor = context.getContentResolver()
                    .query(uri, null, null, null, null);
            if (cursor == null) {
                filePath = uri.getPath();
            } else {
                cursor.moveToFirst();
                filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));//得到视频的地址
            }

        } catch (Exception e) {
            filePath = null;
        }
        return filePath;
    }

    private void startCompress(final String srcFilePath, final String destFilePath) {
        // Does nothing without a host, since the dialog and the start of the work both need it.
        if (host == null) {
            return;
        }
        host.setLoadMessage("视频压缩中");
        host.showMyLoadingDialog();
        // Compression runs on an IO thread, and the results come back on the main thread so the
        // dialog and toast can be updated.
        Observable
                .create((ObservableOnSubscribe<String>) emitter -> compressEmit(srcFilePath, destFilePath, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (host == null) {
                            return;
                        }
                        host.cancelMyLoadingDialog();
                        // Uses the error's own message when there is one, otherwise a generic
                        // failure text.
                        String message = e != null && !StringUtils.isEmpty(e.getMessage()) ? e.getMessage() : "视频处理失败";
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onNext(String success) {
                        super.onNext(success);
                        if (host == null) {
                            return;
                        }
                        host.setLoadMessage("");
                        host.cancelMyLoadingDialog();
                        // Delivers the compressed file with code 400, matching the request code of
                        // the video picker.
                        if (TextUtils.equals(success, "成功") && callback != null) {
                            callback.onFileReady(new File(destFilePath), 400);
                        }
                    }
                });
    }

    @Override
    public void onAction() {

    }

    @Override
    public void setCallback(PhotoPickerView.ImagePickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showImages(List<String> images) {
        // Deletes each listed path from disk; a null or empty list does nothing.
        if (images != null && images.size() != 0) {
            for (String image : images) {
                LogUtil2.info("删除图片=" + image);
                deleteFile(image);
            }
        }
    }

    @Override
    public void onSelectCount(int selectCount) {
        // Stores the argument as the video request code, replacing the default of 300.
        videoRequestCode = selectCount;
    }

    protected void launchVideoPicker() {
        // Picks from the external video store, local items only. Result code 400 sends the result
        // to handleVideoResult.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        i.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        try {
            host.startActivityForResult(i, 400);
        } catch (ActivityNotFoundException anfe) {
            ToastUtils.showShortToast("你的手机没有图库程序");
        } catch (SecurityException e) {

        }
    }

    @Override
    public void openCamera() {
        // Opens the video picker, not the camera.
        launchVideoPicker();
    }

    @Override
    public void openAlbum(int requestCode) {
        // Sets the capture request code used by clearImages and by the first branch of
        // onActivityResult.
        captureRequestCode = requestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches are tested in order and the first match wins, so a custom code equal to 400 or
        // to another code is taken by the earlier branch. Example: code 100, RESULT_OK and a set
        // capturePath call onUploaded(capturePath, capturePath, 100).
        if (requestCode == getCaptureRequestCode() && !TextUtils.isEmpty(capturePath) && resultCode == Activity.RESULT_OK) {
            if (compress) {
                Bitmap bitmap = compressor.loadBitmap(capturePath);
                // Overwrites the captured file in place with the re-saved bitmap.
                compressor.saveBitmap(bitmap, new File(capturePath));
            }
            callback.onUploaded(capturePath, capturePath, requestCode);
        } else if (requestCode == getPickRequestCode() && data != null && data.getData() != null && resultCode == Activity.RESULT_OK) {
            String srcPath = resolvePath(data.getData());
            // destPath is passed to onNameChanged even when compress is false, in which case
            // nothing is written there.
            String destPath = AppDirUtils.getCompressDir()
                    + FileUtils.separator + System.currentTimeMillis() + fileSuffix;
            if (compress) {
                Bitmap bitmap = compressor.loadBitmap(srcPath);
                compressor.saveBitmap(bitmap, new File(destPath));
            }
            callback.onNameChanged(srcPath, destPath, requestCode);
        } else if (requestCode == getVideoRequestCode() && !TextUtils.isEmpty(capturePath) && resultCode == Activity.RESULT_OK) {
            // A camera result under the video request code is reported through onFailed with the
            // capture path.
            callback.onFailed(capturePath, capturePath, requestCode);
        } else if (400 == requestCode && resultCode == Activity.RESULT_OK) {
            handleVideoResult(data);
        }
    }

    public void handleVideoResult(Intent data) {
        if (data == null) {
            return;
        }
        // The output name is the encoded full source path plus its original extension, so the same
        // source always maps to the same file in the video dir. Example: "/x/a.mp4" becomes
        // encode("/x/a.mp4") + ".mp4".
        String path = getPathFromIntent(data);
        if (!PathValidator.isEmptyChars(path)
                && isValidVideo(path)) {
            String fileName = StringCodec.encode(path, "UTF-8", true)
                    + "." + getFileExtension(path);
            startCompress(path, AppDirUtils.getVideoDir()
                    + FileUtils.separator + fileName);
        }
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // Turns the bitmap re-save on or off for later capture and pick results.
        compress = enabled;
    }

    @Override
    public void clearImages() {
        // Below API 23 there are no runtime permission prompts, so only CameraUtils is asked
        // whether the camera can be used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (CameraUtils.isCameraAvailable()) {
                launchCamera(getCaptureRequestCode());
            } else {
                PermissionDialog.showPermissionDialog(context);
            }
        } else {
            // Asks for camera and storage access; a grant starts the camera under the capture
            // request code, and a denial shows the permission dialog.
            host.requestPermissions(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            }, new PermissionHelper.PermissionCallback() {
                @Override
                public void onDenied(List<String> permissions) {
                    PermissionDialog.showPermissionDialog(context);
                }

                @Override
                public void onGranted() {
                    launchCamera(getCaptureRequestCode());
                }
            });
        }
    }

    @Override
    public void removeImage(int requestCode) {
        // Sets the pick request code used by showLoading and by the second branch of
        // onActivityResult.
        pickRequestCode = requestCode;
    }

    @Override
    public void showLoading() {
        // After storage access is granted, opens an image picker under the pick request code, but
        // only if an app can handle it.
        host.requestPermissions(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setType("image/*");
                if (pickIntent.resolveActivity(host.getPackageManager()) != null) {
                    host.startActivityForResult(pickIntent, getPickRequestCode());
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                PermissionDialog.showPermissionDialog(context);
            }
        });
    }

    @Override
    public void hideLoading() {
        // Same flow as clearImages but with the video request code, so the result goes to the
        // third branch of onActivityResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (CameraUtils.isCameraAvailable()) {
                launchCamera(getVideoRequestCode());
            } else {
                PermissionDialog.showPermissionDialog(context);
            }
        } else {
            host.requestPermissions(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            }, new PermissionHelper.PermissionCallback() {
                @Override
                public void onDenied(List<String> permissions) {
                    PermissionDialog.showPermissionDialog(context);
                }

                @Override
                public void onGranted() {
                    launchCamera(getVideoRequestCode());
                }
            });
        }
    }

    public int getVideoRequestCode() {
        // Lazy default: the first read turns -111 into 300. After that, only onSelectCount changes
        // the value.
        if (videoRequestCode == -111) {
            videoRequestCode = 300;
        }
        return videoRequestCode;
    }

    public int getPickRequestCode() {
        if (pickRequestCode == -111) {
            pickRequestCode = 200;
        }
        return pickRequestCode;
    }

    public int getCaptureRequestCode() {
        if (captureRequestCode == -111) {
            captureRequestCode = 100;
        }
        return captureRequestCode;
    }

}
