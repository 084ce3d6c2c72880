/*
 * Carries the fields of one medical record review: patient and visit, the document id, the
 * reviewer's id and name, the review type, the check time, and the wdlsh and hoscode values. Every
 * value is a String with no default, validation or parsing. The check time therefore stays in
 * whatever text format the caller supplies, and codes such as the review type are compared as text
 * by whoever reads them.
 */
package com.drarodor.ysz.patient.bean;

public class ReviewMedicalRecordArgs {
    private String patientId;
    private String visitNo;
    private String docId;
    private String checkempid;
    private String reviewType;//": "1",
    private String checkdate;//": "2019/10/31 16:54:39",
    private String checkempname;
    private String wdlsh;
    private String hoscode;

    public String getCheckdate() {
        return checkdate;
    }

    public String getCheckempid() {
        return checkempid;
    }

    public String getCheckempname() {
        return checkempname;
    }

    public String getDocId() {
        return docId;
    }

    public String getHoscode() {
        return hoscode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getReviewType() {
        return reviewType;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getWdlsh() {
        return wdlsh;
    }

    public void setCheckdate(String checkdate) {
        this.checkdate = checkdate;
    }

    public void setCheckempid(String checkempid) {
        this.checkempid = checkempid;
    }

    public void setCheckempname(String checkempname) {
        this.checkempname = checkempname;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHoscode(String hoscode) {
        this.hoscode = hoscode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setWdlsh(String wdlsh) {
        this.wdlsh = wdlsh;
    }
}
