/*
 * Plain holder of five string values keyed by patientId, subId, visitId, wardCode and weekIndex.
 * It carries no BaseArgs, and every field starts null.
 */
package com.drarodor.ysz.patient.bean;

public class GetTempPicArgs {

    private String patientId;
    private String subId;
    private String visitId;
    private String wardCode;
    /**
     * Kept as a string rather than a number, so nothing here parses it or checks its range.
     */
    private String weekIndex;

    public String getPatientId() {
        return patientId;
    }

    public String getSubId() {
        return subId;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getWardCode() {
        return wardCode;
    }

    public String getWeekIndex() {
        return weekIndex;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setWeekIndex(String weekIndex) {
        this.weekIndex = weekIndex;
    }
}
