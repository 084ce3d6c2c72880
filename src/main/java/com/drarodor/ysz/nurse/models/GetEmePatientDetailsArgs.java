/*
 * Request body pairing a visit number with a treatment area code. Both are strings and stay null
 * until set, and no field is checked here.
 */
package com.drarodor.ysz.nurse.models;

/**
 * Request arguments of the emergency patient details (HRD200067).
 */
public class GetEmePatientDetailsArgs {
    private String visitNo;
    private String treatAreaCode;

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getTreatAreaCode() {
        return treatAreaCode;
    }

    public void setTreatAreaCode(String treatAreaCode) {
        this.treatAreaCode = treatAreaCode;
    }
}
