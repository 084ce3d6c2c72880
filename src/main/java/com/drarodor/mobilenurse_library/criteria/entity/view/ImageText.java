package com.drarodor.mobilenurse_library.criteria.entity.view;

/**
 * One row of text with an image (ImageTextAdapter, layout item_common_image_text).
 */
public class ImageText {

    private String text;
    private int imageRes;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
