/*
 * Plain mutable holder for a visit-history query: a patient id, a department code, a visit type
 * and a start/end time range, all kept as strings. It does not extend BaseNethosArgs, so it
 * carries only these five fields.
 */
package com.drarodor.ysz.ixtevia.models;

public class GetVisitHistoryArgs {

    private String deptCode;
    /**
     * The time bounds are raw strings, so the caller must supply the format the receiver expects;
     * nothing here checks that startTime comes before endTime.
     */
    private String endTime;
    private String patientId;
    private String startTime;
    private String visitType;

    public String getDeptCode() {
        return deptCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
