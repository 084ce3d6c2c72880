/*
 * Mutable bean that adds four patient properties to BaseSubmit, each with one getter and one
 * setter that store and return values unchanged, without checks.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

public class PatientHeadParam extends BaseSubmit{
    private String groupCode;
    /**
     * Held as a plain String and the setter takes any value, null included, so its content and
     * format are up to the caller.
     */
    private String patientHead;
    private String patientId;
    private String patientName;

    public String getGroupCode() {
        return groupCode;
    }

    public String getPatientHead() {
        return patientHead;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPatientHead(String patientHead) {
        this.patientHead = patientHead;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
