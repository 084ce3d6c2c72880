/*
 * Request arguments for an operation list query keyed by patient ID, visit number and visit type,
 * with a BaseArgs the constructor builds from a fixed code.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取手术请求参数
 */

public class GetOperationListArgs {
    private BaseArgs baseArgs;

    private String patientId;

    private String visitNo;

    private String visitType;

    /**
     * Every new instance gets a fresh BaseArgs, so two instances share one only if setBaseArgs is
     * given the same object.
     */
    public GetOperationListArgs() {
        baseArgs = new BaseArgs("HRD200009");
    }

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
