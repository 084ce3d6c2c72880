/*
 * Request arguments for fetching doctor's orders: seven plain fields with getters and setters and
 * no logic. Unlike most argument classes here it carries no BaseArgs. Nothing is defaulted, so
 * unset fields stay null.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 获取医嘱请求参数
 */

public class GetDoctorAdviceArgs {
    /**
     * appId (string, optional): 应用ID ,
     * babyNo (integer, optional): 婴儿号 ,
     * deptCode (string, optional): 科室代码 ,
     * patientId (string): 患者ID ,
     * performStatus (string, optional): 医嘱执行状态 ,
     * visitNo (string): 患者唯一号 ,
     * visitType (string): 患者唯一号 1：医院住院 2：门诊室住院,
     */
    private String appId;
    /**
     * Integer rather than int, so an unset baby number stays null instead of becoming 0.
     */
    private Integer babyNo;
    private String deptCode;
    private String patientId;
    private String performStatus;
    private String visitNo;
    /**
     * Stored as text, so the documented visit types are passed as "1" or "2", not as numbers.
     */
    private String visitType;

    public String getAppId() {
        return appId;
    }

    public Integer getBabyNo() {
        return babyNo;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPerformStatus() {
        return performStatus;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPerformStatus(String performStatus) {
        this.performStatus = performStatus;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
