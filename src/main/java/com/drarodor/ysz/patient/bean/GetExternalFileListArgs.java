/*
 * Request arguments for listing a visit's external files: a patient ID and visit number, plus a
 * BaseArgs the constructor creates with a fixed code.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取纸质病例外部文件信息
 */

public class GetExternalFileListArgs {
    private BaseArgs baseArgs;

    private String patientId;

    private String visitNo;

    public GetExternalFileListArgs() {
        baseArgs = new BaseArgs("HRD103004");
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

    /**
     * Replacing baseArgs discards the instance the constructor built with that code.
     */
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
