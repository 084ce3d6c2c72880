/*
 * Holds the patient, visit and group code that a home-page request submits, on top of what
 * BaseSubmit carries; each field is a plain string set independently.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * The patient whose home page is asked for.
 */
public class PatientHomePageQuery extends BaseSubmit {
    private String patientId;
    private String visitId;
    private String groupCode;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
