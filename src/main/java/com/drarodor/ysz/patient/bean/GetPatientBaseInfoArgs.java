/*
 * Request arguments for a patient's base information: patient ID and visit type strings, plus a
 * BaseArgs built in the constructor with a fixed code. No field is validated, and setBaseArgs can
 * replace the built instance.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取患者基础信息请求参数
 */

public class GetPatientBaseInfoArgs {
    private BaseArgs baseArgs;

    private String patientId;

    private String visitType;

    public GetPatientBaseInfoArgs() {
        baseArgs = new BaseArgs("HRD102201");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getPatientId() {
        return patientId;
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

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
