/*
 * Carries a patient id and a visit number for a monitor-status request. Both are null until set.
 */
package com.drarodor.framework.common.commonbusiness.models;

/**
 * 获取监护仪状态参数
 */
public class GetMonitorStatusArgs {
    private String patientId;
    private String visitNo;

    public GetMonitorStatusArgs() {
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getVisitNo() {
        return this.visitNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
