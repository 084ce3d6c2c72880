/*
 * Describes one image slot for a memo: a file path with an optional thumbnail, a resource id, a
 * Uri, a file name and a download path. It also has flags for edit mode and for the add-image
 * slot. Only getAdapterImgPath computes anything; every other accessor reads or writes its field
 * directly.
 */
package com.drarodor.ysz.patient.bean;

import android.net.Uri;
import android.text.TextUtils;

public class MemoImgResource {
    /**
     * Starts true, so a new instance stays in edit mode until setEditMode(false) is called.
     */
    private boolean isEditMode = true;

    private String imagePath;                   // 图片地址
    private String thumbPath;
    private int    imageResId;
    private String fileName;

    private Uri    imageUri;                    // 图片对应的Uri
    private String downLoadFilePath;
    private boolean isAddImg;


    // 优先使用缩略图路径，没有时使用原图路径
    public String getAdapterImgPath() {
        // With thumbPath "" and imagePath "/a.jpg", this returns "/a.jpg". When both are unset it
        // returns imagePath as is, which is null.
        return !TextUtils.isEmpty(thumbPath) ? thumbPath : imagePath;
    }

    public String getDownLoadFilePath() {
        return downLoadFilePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getImageResId() {
        return imageResId;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public boolean isAddImg() {
        return isAddImg;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setAddImg(boolean addImg) {
        isAddImg = addImg;
    }

    public void setDownLoadFilePath(String downLoadFilePath) {
        this.downLoadFilePath = downLoadFilePath;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }
}
