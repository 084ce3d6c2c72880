/*
 * Supplies the unknown-file icon through ImageResProvider and tags the file with the unknow
 * ExternalFileType value.
 */
package com.drarodor.ysz.patient.bean;

import app.callback.ImageResProvider;

import com.drarodor.ysz.patient.R;

public class UnknowExternalFile implements ImageResProvider {
    @Override
    public int getImageRes() {
        return R.mipmap.unknow_external_file;
    }

    public ExternalFileType getType() {
        return ExternalFileType.unknow;
    }
}
