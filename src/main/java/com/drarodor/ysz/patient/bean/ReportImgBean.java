/*
 * Holds two text values for one report image, mdUrl and dicomId, each null until its setter is
 * called.
 */
package com.drarodor.ysz.patient.bean;

public class ReportImgBean {
    private String mdUrl;
    private String dicomId;

    public String getDicomId() {
        return dicomId;
    }

    public String getMdUrl() {
        return mdUrl;
    }

    public void setDicomId(String dicomId) {
        this.dicomId = dicomId;
    }

    public void setMdUrl(String mdUrl) {
        this.mdUrl = mdUrl;
    }
}
