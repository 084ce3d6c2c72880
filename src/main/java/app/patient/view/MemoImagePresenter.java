/*
 * Manages a memo's image grid, a list of picked images followed by an add tile and capped at
 * maxCount. bindRecyclerView creates the list and its adapter, and takePhoto opens the photo
 * chooser. The picker reports each result through PickerCallback, which calls addImage to insert
 * the image just before the add tile. enterEditMode and setImages change the list from outside,
 * while getLocalImagePaths, uploadImages and previewImage read it.
 */
package app.patient.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.RouterNavigator;
import app.util2.StringUtils;
import app.clinic2.MediaPickPresenter;
import app.follow.PhotoPickerView;
import app.photo.PhotoPickerPresenter;
import app.view2.ScrollView2;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.AddPhotoAdapter;
import com.drarodor.ysz.patient.bean.MemoImgResource;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MemoImagePresenter implements MemoImageController {
    private ScrollView2 view;
    /**
     * Largest number of images allowed; once it is reached the add tile leaves the list. The field
     * is public and can also be set through setMaxCount.
     */
    public int maxCount = 3;
    private List<MemoImgResource> images;
    private AddPhotoAdapter imageAdapter;
    private PhotoPickerPresenter photoCapture;
    private PhotoPickerView imagePicker;
    private Context context;
    /**
     * A single sentinel tile, compared by identity, that stays as the last list item while there
     * is room for more images.
     */
    private MemoImgResource addButtonItem;

    public MemoImagePresenter(Context context, ScrollView2 view, app.photo.PhotoPickerView photoPickerView) {
        this.view = view;
        this.context = context;
        // image
        imagePicker = new MediaPickPresenter(context, photoPickerView);
        // uiPhotoProcessor
        photoCapture = new PhotoPickerPresenter(context, imagePicker, PhotoPickerPresenter.TAKE_PHOTO_FLAG + PhotoPickerPresenter.PICK_ALBUM_FLAG);
        // ImagePickerCallback
        imagePicker.setCallback(new PickerCallback(this));
        // SaveMediaEnabled
        imagePicker.setSaveEnabled(true);
        // Only builds the add tile. The tile enters the list in bindRecyclerView, which must run
        // before any image is added.
        addAddButton();
    }

    /**
     * add end btn
     */
    private void addAddButton() {
        addButtonItem = new MemoImgResource();
        addButtonItem.setImageResId(R.mipmap.memo_image_add);
        addButtonItem.setEditMode(false);
        addButtonItem.setAddImg(true);
    }

    /**
     * add single img
     */
    private void addImage(String name, String path) {
        if (!TextUtils.isEmpty(path)) {
            // New images go just before the last item, the add tile. Example with maxCount 3: [A,
            // B, add] gives addIndex 2, and inserting C yields [A, B, C, add]. Its size of 4
            // equals maxCount + 1, so the tile is removed and the whole list is redrawn.
            int addIndex = images.size() - 1;
            MemoImgResource resource = new MemoImgResource();
            resource.setImagePath(path);
            resource.setAddImg(false);
            resource.setEditMode(true);
            images.add(addIndex, resource);
            if (images.size() == maxCount + 1) {//图片已满，移除添加按钮
                images.remove(addButtonItem);
                imageAdapter.notifyDataSetChanged();
            } else {
                imageAdapter.notifyItemInserted(addIndex);
            }
        }
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * @param recyclerView 绑定RecyclerView
     */
    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        images = new ArrayList<>();
        images.add(addButtonItem);
        imageAdapter = new AddPhotoAdapter(context, images, MemoImagePresenter.this);
        // Images are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(imageAdapter);
    }

    /**
     * 拍照
     */
    @Override
    public void takePhoto() {
        if (photoCapture == null) {
            return;
        }
        // When the keyboard is open it is hidden first and the chooser is shown 200 ms later; the
        // delayed task checks photoCapture again because release may have cleared it meanwhile.
        if (view.isKeyboardVisible()) {
            view.hideKeyboard();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (photoCapture != null) {
                        photoCapture.show();
                    }
                }
            }, 200);
        } else {
            photoCapture.show();
        }
    }

    @Override
    public int getImageCount() {
        // The add button is not counted.
        return images.contains(addButtonItem) ? images.size() - 1 : images.size();
    }

    @Override
    public void uploadImages() {
        // Only local files go on to the picker's showImages; empty paths and those starting with
        // http are left out by getLocalImagePaths.
        List<String> imgUrlList = getLocalImagePaths();
        if (imgUrlList == null || imgUrlList.size() == 0) {
            return;
        }
        if (imagePicker == null) {
            return;
        }
        imagePicker.showImages(imgUrlList);
    }

    @Override
    public boolean hasAddButton() {
        return images.contains(addButtonItem);
    }

    @Override
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void enterEditMode() {
        if (images != null) {
            for (MemoImgResource resource : images) {
                if (resource != addButtonItem) {
                    resource.setEditMode(true);
                }
            }
            // The add tile comes back only while the list holds fewer than maxCount items: with
            // maxCount 3 and two images it is appended, with three it stays out.
            if (images.size() < maxCount && !images.contains(addButtonItem)) {
                images.add(addButtonItem);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setImages(List<MemoImgResource> resources) {
        // A null or empty list is ignored. Otherwise the whole list, add tile included, is
        // replaced by the given resources, so the tile returns only if those contain it or
        // enterEditMode runs later.
        if (resources != null && resources.size() != 0) {
            images.clear();
            images.addAll(resources);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public List<String> getLocalImagePaths() {
        List<String> urlList = new ArrayList<>();
        if (images != null && images.size() != 0) {
            for (MemoImgResource resource : images) {
                String path = resource.getImagePath();
                // Paths starting with http count as remote and are skipped.
                if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
                    urlList.add(path);
                }
            }
        }
        return urlList;
    }

    @Override
    public void previewImage(int position) {
        ArrayList<String> urls = new ArrayList<>();
        for (MemoImgResource resource : images) {
            if (!resource.isAddImg()) {//不是添加按钮
                String path = resource.getImagePath();
                // Items without a local path are previewed from their downloaded file path.
                if (StringUtils.isEmpty(path)) {
                    path = resource.getDownLoadFilePath();
                }
                urls.add(path);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putStringArrayList("imgUrlList", urls);
        RouterNavigator.navigateWithBundleReversed("common://CommonImgReaderActivity", bundle, context);
    }

    /** The screen is closing: the picker and camera are dropped, so later results and taps do nothing. */
    @Override
    public void release() {
        imagePicker = null;
        photoCapture = null;
    }

    // ------------- static ---------------------------------------------------

    static class PickerCallback implements PhotoPickerView.ImagePickerCallback {
        private WeakReference<MemoImagePresenter> presenterRef;
        private MemoImagePresenter presenter;

        public PickerCallback(MemoImagePresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onFailed(String path, String name, int imageSize) {
        }

        /**
         * Both upload and rename results add the image, with the second argument used as its path;
         * failure and file-ready callbacks do nothing.
         */
        @Override
        public void onUploaded(String errorMsg, String errorMsg1, int imageSize) {
            if (presenter != null) {
                presenter.addImage(errorMsg, errorMsg1);
            }
        }

        @Override
        public void onFileReady(File file, int imageSize) {
        }

        @Override
        public void onNameChanged(String imagePath, String orgPath, int imageSize) {
            if (presenter != null) {
                presenter.addImage(imagePath, orgPath);
            }
        }
    }
}
