/*
 * Shows an image named in the intent, saves the user's cropped result and hands it on to an
 * external edit screen. init must run first: it reads imagePath, cropPath and photoType from the
 * intent and loads the bitmap into the view. onCropRequested then saves the bitmap on an io thread
 * and handles the result code on the main thread.
 */
package app.patient.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.clinic2.BitmapSaverImpl;
import app.router.RouterNavigator;
import app.follow.BitmapStore;
import app.view2.ImageView2;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.commonBean.CommonObserval;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class CropImagePresenter implements ActionListener {
    private Context context;
    private ImageView2 view;
    private String cropPath;
    private BitmapStore imageSaver;
    private File croppedFile;
    private String photoType;
    private String imagePath;

    public CropImagePresenter(Context context, ImageView2 view) {
        this.context = context;
        this.view = view;
        imageSaver = new BitmapSaverImpl();
    }

    private void showPhoto(String photoType) {
        // Take-photo and select-photo types go through showBitmap. Every other type, including a
        // missing one, loads the same path through setBitmap.
        if ("TAKE_PHOTO".equals(photoType) || "SELECT_PHOTO".equals(photoType)) {
            Bitmap bitmap = imageSaver.loadBitmap(imagePath);
            view.showBitmap(bitmap);
        } else {
            Bitmap bitmap = imageSaver.loadBitmap(imagePath);

            view.setBitmap(bitmap);

        }
    }

    private void saveCroppedImage() {
        view.showMyLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                // Result codes: 1 means saved. 0 means the bitmap was null, cropPath was empty or
                // saving failed. 2 means the view reported no image.
                int result = 0;
                if (view.hasImage()) {
                    Bitmap bitmap = view.getImage();
                    if (bitmap != null && !TextUtils.isEmpty(cropPath)) {
                        // croppedFile is assigned on the io thread, not on the main thread.
                        croppedFile = new File(cropPath);
                        boolean save = imageSaver.saveBitmap(bitmap, croppedFile);
                        if (save) {
                            result = 1;
                        }
                    }
                } else {
                    result = 2;
                }
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserval<Integer>() {
                    @Override
                    public void onNext(@NonNull Integer code) {
                        view.cancelMyLoadingDialog();
                        super.onNext(code);
                        // Code 0 only closes the loading dialog. Code 1 opens the saved file for
                        // editing as a scan photo and closes this screen with RESULT_CANCELED.
                        // Code 2 shows a toast asking for the crop edges to form a quadrilateral.
                        if (code == 1) {
                            openExternalEdit(cropPath);
                            view.setResultAndFinish(Activity.RESULT_CANCELED, null);
                        } else if (code == 2) {
                            Toast.makeText(context, "请调整裁切边界为四边形", Toast.LENGTH_SHORT).show();

                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.cancelMyLoadingDialog();
                        super.onError(e);
                    }
                });
    }

    private String getCropPath() {
        return view.getIntent().getStringExtra("cropPath");
    }

    private String getImagePath() {
        return view.getIntent().getStringExtra("imagePath");
    }

    private String getPhotoType() {
        return view.getIntent().getStringExtra("photoType");
    }

    public void onCropRequested() {
        saveCroppedImage();
    }

    public void init() {
        imagePath = getImagePath();
        cropPath = getCropPath();
        photoType = getPhotoType();

        showPhoto(photoType);
    }

    private void openExternalEdit(String cropPath) {
        // With code 1 the path is never empty, because saving already required a non-empty
        // cropPath.
        if (TextUtils.isEmpty(cropPath)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("cropPath", cropPath);
        bundle.putString("photoType", "SCAN_PHOTO");
        RouterNavigator.navigateWithBundle("hospitalizedpatient://ExternalEditActivity", context, bundle);

    }

    /**
     * Does nothing; this presenter takes no action on this callback.
     */
    @Override
    public void onAction() {

    }
}
