/*
 * Marks an external file as PDF by supplying its mipmap icon resource and the pdf type value.
 */
package com.drarodor.ysz.patient.bean;

import app.callback.ImageResProvider;

import com.drarodor.ysz.patient.R;

/**
 * pdf格式的外来文件
 */
public class PdfExternalFile implements ImageResProvider {
    @Override
    public int getImageRes() {
        return R.mipmap.external_pdf;
    }

    public ExternalFileType getType() {
        return ExternalFileType.pdf;
    }
}
