/*
 * Request arguments identifying an imaging study by DICOM ID together with the patient ID and
 * name, plus a BaseArgs the constructor builds from a fixed code.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetReportImgArgs {
    private BaseArgs baseArgs;

    private String dicomId;

    private String patientId;

    private String patientName;

    public GetReportImgArgs() {
        baseArgs = new BaseArgs("HRD10221602");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDicomId() {
        return dicomId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    /**
     * Replacing baseArgs drops the constructor's instance; a null passed here is stored as it is.
     */
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setDicomId(String dicomId) {
        this.dicomId = dicomId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
