/*
 * Pairs the external_word icon resource with ExternalFileType.word for an external file entry.
 */
package com.drarodor.ysz.patient.bean;

import app.callback.ImageResProvider;

import com.drarodor.ysz.patient.R;

public class WordExternalFile implements ImageResProvider {
    @Override
    public int getImageRes() {
        return R.mipmap.external_word;
    }

    public ExternalFileType getType() {
        return ExternalFileType.word;
    }
}
