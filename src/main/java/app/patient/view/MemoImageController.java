/*
 * Contract implemented by MemoImagePresenter for a memo's image grid: binding the list, taking
 * photos, handling activity results, counting and listing local images, edit mode, preview, the
 * image limit and release.
 */
package app.patient.view;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.patient.bean.MemoImgResource;

import java.util.List;

public interface MemoImageController {
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void bindRecyclerView(RecyclerView recyclerView);
    void takePhoto();
    int getImageCount();
    void uploadImages();
    boolean hasAddButton();
    void setMaxCount(int max);
    void enterEditMode();
    List<String> getLocalImagePaths();
    void setImages(List<MemoImgResource> images);
    void previewImage(int position);
    void release();
}
