/*
 * A plain request bean, extending BaseSubmit, that carries patient, visit, baby and document
 * identifiers together with a start and stop time; each field is only stored by its setter and
 * returned by its getter, with no checks or defaults.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

public class CytaNexParam extends BaseSubmit {
    private String babyNo;
    private String docTitle;
    private String docType;
    private String patientId;
    private String recType;
    /**
     * The two times are primitive long, so a bound that was never set reads as 0 instead of null
     * and cannot be told apart from an explicit 0; NursingConsultationQuery keeps the same pair as
     * boxed Long.
     */
    private long startDateTime;
    private long stopDateTime;
    private String visitId;
    private String visitNo;

    public String getBabyNo() {
        return babyNo;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public String getDocType() {
        return docType;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRecType() {
        return recType;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public long getStopDateTime() {
        return stopDateTime;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopDateTime(long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
