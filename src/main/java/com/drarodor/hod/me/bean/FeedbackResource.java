package com.drarodor.hod.me.bean;

import android.net.Uri;

/**
 * One tile of the feedback photo grid: a picked image (uri), a taken photo (path), or the add
 * tile (a resource id).
 */
public class FeedbackResource {
    private int imageResId;
    private Uri imageUri;
    private String imagePath;

    public int getImageResId() {
        return imageResId;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
