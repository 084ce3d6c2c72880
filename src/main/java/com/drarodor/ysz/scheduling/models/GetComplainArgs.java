/*
 * Holds patient id, visit number and visit type strings for a complaint lookup. Unlike most
 * argument classes here, it carries no BaseArgs.
 */
package com.drarodor.ysz.scheduling.models;

public class GetComplainArgs {

    /**
     * Null until set; nothing here requires the three keys to be filled in together.
     */
    private String patientId;
    private String visitNo;
    private String visitType;

    public String getPatientId() {
        return patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitType() {
        return visitType;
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
