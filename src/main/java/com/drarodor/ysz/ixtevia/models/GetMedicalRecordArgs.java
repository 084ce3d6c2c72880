/*
 * Holds encounter number, patient id, visit number and visit type as Strings. It does not extend
 * BaseNethosArgs. The fields are declared after the accessors, which Java allows.
 */
package com.drarodor.ysz.ixtevia.models;

public class GetMedicalRecordArgs {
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

    private String patientId;
    private String visitNo;
    private String visitType;
}
