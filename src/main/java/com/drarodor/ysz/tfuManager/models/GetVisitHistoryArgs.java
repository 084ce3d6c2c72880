/*
 * Holds deptCode, patientId, visitType and a time range for a visit-history query, each null until
 * set.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * 获取就诊历史接口传参
 */
public class GetVisitHistoryArgs {

    private String deptCode;
    /**
     * The times are plain Strings: no format is parsed or checked here, and nothing ensures that
     * startTime comes before endTime.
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
