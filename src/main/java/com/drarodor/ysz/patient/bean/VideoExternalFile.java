/*
 * Pairs the external_video icon resource with ExternalFileType.video for an external file entry.
 */
package com.drarodor.ysz.patient.bean;

import app.callback.ImageResProvider;

import com.drarodor.ysz.patient.R;

public class VideoExternalFile implements ImageResProvider {
    @Override
    public int getImageRes() {
        return R.mipmap.external_video;
    }

    public ExternalFileType getType() {
        return ExternalFileType.video;
    }
}
