/*
 * Maps each repeatIndicator code to its label. Callers match data through getStatusCode(), since
 * the constant names differ from the codes, e.g. LONG holds "1".
 */
package com.drarodor.ysz.patient.constant;

//医嘱类型（repeatIndicator）：临时:'0',长期:'1',处方:'2'
public enum DoctorAdviceStatus {
    TEMP("0","临时"),
    LONG("1","长期"),
    PRESCRIPTION("2","处方");

    /**
     * Set once in the constructor, with no setter, so each constant's pair never changes.
     */
    private String statusCode;

    private String statusName;

    DoctorAdviceStatus(String statusCode, String statusName) {
        this.statusCode=statusCode;
        this.statusName=statusName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }
}
