/*
 * Carries patient id, visit type, visit number and encounter number for a medical record lookup,
 * with no BaseArgs attached.
 */
package com.drarodor.ysz.scheduling.models;

public class GetMedicalRecordArgs {

    private String patientId;
    private String visitType;
    private String visitNo;
    /**
     * The one key beyond those shared with GetComplainArgs and GetDiagnosticInfoArgs; null until
     * setEncounterNo is called.
     */
    private String encounterNo;

    public String getEncounterNo() {
        return encounterNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
