/*
 * Declares image actions: picking from the gallery, taking a photo, handling their activity
 * results, and deleting image files by path.
 */
package fileupdate.presenter;

import android.content.Intent;

import java.util.List;

import com.drarodor.framework.common.base.ActionListener;

public interface ImageSourceContract extends ActionListener {

    void pickFromGallery();

    void takePhoto();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void deleteImages(List<String> paths);
}
