/*
 * Declares the callbacks an image crop screen offers. They bind two text views and an image view,
 * show the source and crop paths, loading state, crop success or failure, permission denial, and
 * retake or photo-option prompts, and forward activity results.
 */
package fileupdate.presenter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.base.ActionListener;

public interface ImageCropView extends ActionListener {

    void bindViews(TextView txt_cropTip, TextView txt_photoTip, ImageView iv_imagedit);

    void showEmptyImage();

    void showInit();

    void showImagePath(String imagePath);

    void showCropPath(String cropPath);

    void onCropClicked();

    void showLoading();
    void hideLoading();

    void showCropSuccess();

    void showCropFailed();
    void showPermissionDenied();

    void showRetake();
    void showPhotoOptions();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
