/*
 * Request arguments for a patient's visit history: a BaseArgs with a fixed code plus department,
 * patient id, visit type, and a start and end time. All values are strings and stay null until
 * set, except baseArgs, which each instance builds at construction.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetSeeADoctorHistoryArgs {
    //公共参数
    private BaseArgs baseArgs = new BaseArgs("HRD200005");
    private String deptCode;//科室编码
    /**
     * The time bounds are stored as given; their format and order are not checked here, so a
     * reversed range passes through unchanged.
     */
    private String endTime;//结束时间
    private String patientId;//就诊患者ID
    private String startTime;//开始时间
    private String visitType;//就诊类型

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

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

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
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
