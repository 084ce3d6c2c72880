package com.drarodor.ysz.patient.bean;

import app.callback.ImageResProvider;

import com.drarodor.ysz.patient.R;

/**
 * Marks an external file as the excel type and supplies the Android mipmap image resource id for
 * showing it.
 */
public class ExcelExternalFile implements ImageResProvider {
    @Override
    public int getImageRes() {
        return R.mipmap.external_excel;
    }

    public ExternalFileType getType() {
        return ExternalFileType.excel;
    }
}
