/*
 * Composite key of a diagnosis: encounter number, a long diagnosis number, patient id, visit
 * number and diagnosis type. It does not override equals or hashCode, so two instances holding the
 * same values are different keys in a HashMap or HashSet.
 */
package com.drarodor.ysz.ixtevia.bean;

public class DiagnosisIdBean {

    private String encounterNo;
    /**
     * A long here, while AllergyId keeps its number as an int.
     */
    private long diagNo;
    private String patientId;
    private String visitNo;
    private String diagType;

    public long getDiagNo() {
        return diagNo;
    }

    public String getDiagType() {
        return diagType;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setDiagNo(long diagNo) {
        this.diagNo = diagNo;
    }

    public void setDiagType(String diagType) {
        this.diagType = diagType;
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
}
