/*
 * Holds the doctor, patient and visit keys for a temporary record query, together with a BaseArgs
 * header built when the object is created.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 类功能描述：查询临时病历
 */

public class TemporaryMedicalRecordInstrumentsArgs {
    private String doctorHisId;//": "医生hisId",
    private String patientId;//": "患者id",
    private String visitNo;//": "visitNo"
    private BaseArgs baseArgs;

    /**
     * The BaseArgs code is fixed at construction, so every instance starts with the same header.
     * Callers only fill in the three key fields.
     */
    public TemporaryMedicalRecordInstrumentsArgs() {
        //HRD210000	//查询临时病历
        baseArgs = new BaseArgs("HRD210000");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
