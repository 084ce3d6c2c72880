/*
 * Request body selecting one document type for one patient visit. Its three keys match fields of
 * ObsRecordBean, and all stay null until set.
 */
package com.drarodor.ysz.nurse.models;

/**
 * Request arguments of the patient's observation records of one type (HRD102225).
 */
public class GetObsRecordListArgs {
    private String docType;
    private String patientId;
    private String visitNo;

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
