/*
 * Serializable holder of one record's identifying and display fields, all kept as strings. Because
 * it implements Serializable, it can be put into a Bundle as it is. Its docId, docType, patientId
 * and visitNo match the four fields of the detail request, so a list item can fill that request
 * directly.
 */
package com.drarodor.ysz.nurse.bean;

/**
 * One observation record of a patient (HRD102225): its document, author and record time.
 */
public class ObsRecordBean implements java.io.Serializable {
    /**
     * Together with docType, patientId and visitNo, this identifies the record for the detail
     * request.
     */
    private String docId;
    private String docTitle;
    private String docType;
    private String patientId;
    private String visitNo;
    private String creatorName;
    /**
     * The time is kept as a string, and no date parsing happens in this class.
     */
    private String recordTimeFormat;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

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

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getRecordTimeFormat() {
        return recordTimeFormat;
    }

    public void setRecordTimeFormat(String recordTimeFormat) {
        this.recordTimeFormat = recordTimeFormat;
    }
}
