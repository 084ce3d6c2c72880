/*
 * Filter holder for looking up message records. It combines who (doctor id, patient id, idCode,
 * upIdCode), where (hospital id, system code) and when (start and end dates). It keeps its own
 * hosId and sysCode fields rather than extending BaseNethosArgs. A field left unset stays null,
 * and the receiver decides what a null filter means.
 */
package com.drarodor.ysz.ixtevia.models;

public class MessageRecordFilterArgs {

    private String docId;
    /**
     * The dates are plain strings; no parsing or range check happens here.
     */
    private String endDate;
    private String hosId;
    private String idCode;
    private String patientId;
    private String startDate;
    private String sysCode;
    private String upIdCode;

    public String getDocId() {
        return docId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHosId() {
        return hosId;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getUpIdCode() {
        return upIdCode;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setUpIdCode(String upIdCode) {
        this.upIdCode = upIdCode;
    }
}
