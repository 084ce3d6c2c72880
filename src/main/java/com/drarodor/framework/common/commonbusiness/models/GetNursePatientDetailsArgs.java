/*
 * Collects patient, visit and group identifiers for a details request; callers fill it through
 * setters, and nothing in this class reads the values back.
 */
package com.drarodor.framework.common.commonbusiness.models;

/**
 * Request body of the nurse-side patient details query.
 */
public class GetNursePatientDetailsArgs {

    private String patientId;
    private String visitId;
    private String groupCode;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
