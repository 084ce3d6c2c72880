/*
 * Contract for a photo picking screen that takes images from the album or camera, keeps a
 * displayed image list and forwards activity results. It also toggles the loading and save state;
 * per-image outcomes go to an ImagePickerCallback.
 */
package app.follow;

import android.content.Intent;

import java.io.File;
import java.util.List;

import com.drarodor.framework.common.base.ActionListener;

public interface PhotoPickerView extends ActionListener {
    void openAlbum(int selectorType);
    void removeImage(int showIndex);
    void openCamera();
    void setCallback(ImagePickerCallback callback);
    void showImages(List<String> pathImages);
    void onSelectCount(int num);
    void setSaveEnabled(boolean flag);
    void clearImages();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void showLoading();
    void hideLoading();

    /**
     * Per-image events, each keyed by the image's index: upload done, failure with a message and
     * path, file ready, or name changed.
     */
    public interface ImagePickerCallback {
        void onUploaded(String name, String resultID, int index);

        void onFailed(String errMsg, String path, int index);

        void onFileReady(File imageFile, int index);

        void onNameChanged(String path, String name, int index);
    }
}
