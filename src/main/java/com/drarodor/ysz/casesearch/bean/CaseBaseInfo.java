/*
 * Carries one patient case as string fields with plain getters and setters, and implements
 * Serializable. The status fields ifInHospital and ifInErp are read as flags where the string "0"
 * means true, and isInHospital combines them. getDesensitizationName returns a masked form of the
 * name through DataMaskUtils without changing the stored name.
 */
package com.drarodor.ysz.casesearch.bean;

import app.util2.DataMaskUtils;

import java.io.Serializable;

public class CaseBaseInfo implements Serializable {

    private String patientId;
    private String patientName;
    private String sex;
    private String userPhoto;
    private String age;
    private String outPatientNo;
    private String ifInHospital;
    private String ifInErp;
    private String lockedStatus;//处于被锁定状态
    private String visitNo;//病案号
    private String visitDate; //就诊时间

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getLockedStatus() {
        return lockedStatus;
    }

    public void setLockedStatus(String lockedStatus) {
        this.lockedStatus = lockedStatus;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    /**
     * Masks on each call; the raw name stays available from getPatientName.
     */
    public String getDesensitizationName() {
        return DataMaskUtils.maskName(patientName);
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getOutPatientNo() {
        return outPatientNo;
    }

    public void setOutPatientNo(String outPatientNo) {
        this.outPatientNo = outPatientNo;
    }

    public String getIfInHospital() {
        return ifInHospital;
    }

    public void setIfInHospital(String ifInHospital) {
        this.ifInHospital = ifInHospital;
    }

    public String getIfInErp() {
        return ifInErp;
    }

    public void setIfInErp(String ifInErp) {
        this.ifInErp = ifInErp;
    }

    /**
     * True only for the exact string "0"; null, "1" or any other value gives false.
     */
    public boolean isBedInHospital() {
        if ("0".equals(ifInHospital)) {
            return true;
        }
        return false;
    }

    /**
     * Same rule as isBedInHospital, applied to ifInErp.
     */
    public boolean isBedInEme() {
        if ("0".equals(ifInErp)) {
            return true;
        }
        return false;
    }

    /**
     * 患者是否在院
     */
    public boolean isInHospital() {
        // Either flag is enough: ifInHospital "1" with ifInErp "0" still returns true.
        return "0".equals(ifInHospital) || "0".equals(ifInErp);
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
