/*
 * Plain request holder for the docHisId, patientId, visitNo, visitTime and visitType strings. It
 * carries no BaseArgs, and every field stays null until its setter is called.
 */
package com.drarodor.ysz.patient.bean;

public class MedicalRecordInstrumentsArgs {
    private String docHisId;

    private String patientId;
    private String visitNo;
    /**
     * Stored exactly as given; nothing here parses or formats it, unlike getVisitTimeFormat in
     * MedicalRecordInstrument.
     */
    private String visitTime;
    private String visitType;

    public String getDocHisId() {
        return docHisId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
