/*
 * Holds a DICOM id and an md URL. Both getters return the stored strings unchanged, or null when
 * unset.
 */
package com.drarodor.ysz.patient.bean;

/**
 * PET检查的dicom id和md 请求地址
 */
public class PetReportDetailsBean {

    private String dicomId;//	DICOM系统id
    private String mdUrl;//	md的url地址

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
