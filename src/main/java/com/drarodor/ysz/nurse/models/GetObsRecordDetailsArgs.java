/*
 * Request body with the same four keys an ObsRecordBean carries. A list item's docId, docType,
 * patientId and visitNo can therefore be copied straight in. All four are strings, null until set.
 */
package com.drarodor.ysz.nurse.models;

/**
 * Request arguments of one observation record (HRD102226).
 */
public class GetObsRecordDetailsArgs {
    private String patientId;
    private String visitNo;
    private String docId;
    private String docType;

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

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }
}
