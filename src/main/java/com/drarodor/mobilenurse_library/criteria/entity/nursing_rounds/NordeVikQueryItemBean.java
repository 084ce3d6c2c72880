/*
 * Carries one row of a patrol query result: bed, patient and visit identifiers, the last and next
 * patrol times, the nursing and patrol level, and the patrol status code with its display color.
 * Every field is a String with a plain getter and setter and there is no constructor, so every
 * field starts as null and nothing is parsed, checked or derived here.
 */
package com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds;

import java.io.Serializable;

/**
 * 描述:巡视查询项
 */
public class NordeVikQueryItemBean implements Serializable {
    /**床号*/
    private String bedLabel;
    /**上次巡视时间*/
    private String lastPatrolTime;

    /**下次巡视时间*/
    private String nextPatrolTime;
    /**护理等级*/
    private String nursingClassCode;
    /**巡视级别*/
    private String nursingPatrolNodeTypeName;
    /**病人id*/
    private String patientId;
    /**姓名*/
    private String patientName;
    /**性别*/
    private String patientSex;
    /**巡视状态编码*/
    private String patrolStatusCode;
    /** 巡视状态颜色*/
    private String patrolStatusColor;
    /**住院号*/
    private String visitNo;

    public String getBedLabel() {
        return bedLabel;
    }

    /**
     * Patrol times are kept as text exactly as supplied, so ordering or comparing them needs
     * parsing by the caller. String order matches time order only when every value uses the same
     * fixed-width format.
     */
    public String getLastPatrolTime() {
        return lastPatrolTime;
    }

    public String getNextPatrolTime() {
        return nextPatrolTime;
    }

    public String getNursingClassCode() {
        return nursingClassCode;
    }

    public String getNursingPatrolNodeTypeName() {
        return nursingPatrolNodeTypeName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getPatrolStatusCode() {
        return patrolStatusCode;
    }

    /**
     * The color is passed through unchanged, so the code that draws it must handle null and
     * whatever format the producer chose.
     */
    public String getPatrolStatusColor() {
        return patrolStatusColor;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setLastPatrolTime(String lastPatrolTime) {
        this.lastPatrolTime = lastPatrolTime;
    }

    public void setNextPatrolTime(String nextPatrolTime) {
        this.nextPatrolTime = nextPatrolTime;
    }

    public void setNursingClassCode(String nursingClassCode) {
        this.nursingClassCode = nursingClassCode;
    }

    public void setNursingPatrolNodeTypeName(String nursingPatrolNodeTypeName) {
        this.nursingPatrolNodeTypeName = nursingPatrolNodeTypeName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public void setPatrolStatusCode(String patrolStatusCode) {
        this.patrolStatusCode = patrolStatusCode;
    }

    public void setPatrolStatusColor(String patrolStatusColor) {
        this.patrolStatusColor = patrolStatusColor;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
