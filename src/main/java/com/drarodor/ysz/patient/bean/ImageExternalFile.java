/*
 * Stateless ImageResProvider that always returns the same mipmap resource id and reports its type
 * as image.
 */
package com.drarodor.ysz.patient.bean;

import app.callback.ImageResProvider;

import com.drarodor.ysz.patient.R;

public class ImageExternalFile implements ImageResProvider {

    @Override
    public int getImageRes() {
        return R.mipmap.external_image;
    }

    public ExternalFileType getType() {
        return ExternalFileType.image;
    }
}
