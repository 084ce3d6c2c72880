/*
 * Request body for a patient's nursing record list. The department fields, babyNo, patientId and
 * visitNo say whose records are wanted. startTime and endTime bound the range, and schemaID
 * selects the schema. Every field is a plain string that stays null until set, so formats such as
 * the time layout are whatever the caller puts in.
 */
package com.drarodor.ysz.nurse.models;

/**
 * Request arguments of the patient's nursing record list (HRD102224).
 */
public class GetMedNurListArgs {
    private String deptCode;
    private String deptName;
    private String babyNo;
    private String patientId;
    private String visitNo;
    /**
     * The times are strings in the caller's format, and no check in this class makes start precede
     * end.
     */
    private String startTime;
    private String endTime;
    /**
     * Null until set, for example when the caller has not chosen a schema.
     */
    private String schemaID;

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSchemaID() {
        return schemaID;
    }

    public void setSchemaID(String schemaID) {
        this.schemaID = schemaID;
    }
}
