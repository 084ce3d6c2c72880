/*
 * Carries the settings for one image: a fallback number, an image type, inline picture text and a
 * URL, all set and read through plain accessors.
 */
package com.drarodor.mobilenurse_library.criteria.entity.common;

import java.io.Serializable;

public class CommonImageConfig implements Serializable {

    /**
     * The only named imageType value; a config reports this type only after setImageType(0).
     */
    public static final int IMAGE_TYPE_ADD =0;

    private int fallback;

    /**
     * Starts at -1 so a fresh config does not match IMAGE_TYPE_ADD (0) by default; fallback, by
     * contrast, starts at 0.
     */
    private int imageType=-1;

    private String picBase64;

    private String url;

    public int getFallback() {
        return fallback;
    }

    public int getImageType() {
        return imageType;
    }

    public String getPicBase64() {
        return picBase64;
    }

    public String getUrl() {
        return url;
    }

    public void setFallback(int fallback) {
        this.fallback = fallback;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setPicBase64(String picBase64) {
        this.picBase64 = picBase64;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
