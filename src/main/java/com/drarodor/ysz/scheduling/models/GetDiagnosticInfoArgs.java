/*
 * Request arguments for diagnosis lookups: a BaseArgs with a fixed code plus patient id, visit
 * type and visit number. These three keys are the same ones GetComplainArgs holds.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetDiagnosticInfoArgs {

    //公共参数
    private BaseArgs baseArgs=new BaseArgs("HRD200008");
    /**
     * All three keys are null until set; nothing here checks that they are filled in before the
     * object is used.
     */
    private String patientId;//患者ID
    private String visitType;//就诊类型
    private String visitNo;//就诊号

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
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
