/*
 * Plain holder of docHisId, patientId and memoDataType strings with direct getters and setters. It
 * has no BaseArgs and no defaults, so unset values read back as null.
 */
package com.drarodor.ysz.patient.bean;

public class GetWardMemoArgs {
    private String docHisId;
    private String patientId;
    private String memoDataType;

    public String getDocHisId() {
        return docHisId;
    }

    public String getMemoDataType() {
        return memoDataType;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public void setMemoDataType(String memoDataType) {
        this.memoDataType = memoDataType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
