/*
 * Carries an outpatient number, a patient id and a visit number for a clinic-info request. Only
 * the visit number is given a default value.
 */
package com.drarodor.framework.common.commonbusiness.models;

/**
 * 获取门诊基本信息请求参数
 */
public class GetClinicBaseInfoArgs {
    private String outPatientNo;//门诊号码
    private String patientId;//平台患者ID
    private String visitNo;//就诊编号

    public GetClinicBaseInfoArgs() {
    }

    public String getOutPatientNo() {
        return this.outPatientNo;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getVisitNo() {
        // A null visit number is turned into "" and written back, so reading it changes the field.
        // For example, after setVisitNo(null), getVisitNo() returns "" and the field stays "" from
        // then on.
        if(null == visitNo){
            visitNo = "";
        }
        return visitNo;
    }

    public void setOutPatientNo(String outPatientNo) {
        this.outPatientNo = outPatientNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
