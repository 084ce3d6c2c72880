/*
 * Supplies the PPT file icon through ImageResProvider and tags the file with the ppt
 * ExternalFileType value.
 */
package com.drarodor.ysz.patient.bean;

import app.callback.ImageResProvider;

import com.drarodor.ysz.patient.R;

public class PptExternalFile implements ImageResProvider {
    @Override
    public int getImageRes() {
        return R.mipmap.external_ppt;
    }

    public ExternalFileType getType() {
        return ExternalFileType.ppt;
    }
}
