/*
 * Supplies the text file icon through ImageResProvider and tags the file with the txt
 * ExternalFileType value.
 */
package com.drarodor.ysz.patient.bean;

import app.callback.ImageResProvider;

import com.drarodor.ysz.patient.R;

public class TxtExternalFile implements ImageResProvider {
    @Override
    public int getImageRes() {
        return R.mipmap.external_txt;
    }

    public ExternalFileType getType() {
        return ExternalFileType.txt;
    }
}
