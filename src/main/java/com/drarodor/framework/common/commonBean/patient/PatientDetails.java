/*
 * Groups one inpatient's detail record: visit and bed identifiers, nested in-hospital, patient and
 * department objects, a baby list, nursing assessment units, and figures for days, surgery and
 * costs. Every member is a plain field behind a getter and setter with no logic, so the bean holds
 * exactly what is set, including null. Nested objects and lists are stored by reference.
 */
package com.drarodor.framework.common.commonBean.patient;

import java.io.Serializable;
import java.util.List;

public class PatientDetails implements Serializable {
    /**
     * 住院号
     */
    private String inpNo;
    /**
     * 就诊次数
     */
    private String visitNo;
    /**
     * visitId is kept alongside visitNo; both are set independently and neither is derived from
     * the other.
     */
    private String visitId;
    /**
     * 病区码
     */
    private String wardCode;
    /**
     * 床位
     */
    private String bedNo;
    /**
     * Java serialization of this bean succeeds only if each non-null nested object here is itself
     * Serializable; PatientInfo is.
     */
    private InHosInfo inHosInfo;
    private PatientInfo patientInfo;
    private DeptInfo deptInfo;
    /**
     * Both lists are stored and returned as the same reference, so a caller that changes a
     * returned list changes this bean's contents; null passes through as null.
     */
    private List<String> nursingAssessmentUnit;
    private List<BabyInfo> babyInfo;
    private String admissionDateCount;
    /**
     * 分娩标识
     */
    private String maternityMode;
    /**
     * 婴儿住院号
     */
    private String babyNo;
    /**
     * 表示住院天数
     */
    private String peratingDataCount;
    /**
     * 手术时间
     */
    private String operatingDate;
    /**
     * 预交金
     */
    private String prepayments;
    /**
     * 累计费用
     */
    private String totalCosts;
    /**
     * bedLabel is separate from bedNo, and the two are set independently.
     */
    private String bedLabel;

    public String getAdmissionDateCount() {
        return admissionDateCount;
    }

    public void setAdmissionDateCount(String admissionDateCount) {
        this.admissionDateCount = admissionDateCount;
    }

    public List<BabyInfo> getBabyInfo() {
        return babyInfo;
    }

    public void setBabyInfo(List<BabyInfo> babyInfo) {
        this.babyInfo = babyInfo;
    }

    public String getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public DeptInfo getDeptInfo() {
        return deptInfo;
    }

    public void setDeptInfo(DeptInfo deptInfo) {
        this.deptInfo = deptInfo;
    }

    public InHosInfo getInHosInfo() {
        return inHosInfo;
    }

    public void setInHosInfo(InHosInfo inHosInfo) {
        this.inHosInfo = inHosInfo;
    }

    public String getInpNo() {
        return inpNo;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public String getMaternityMode() {
        return maternityMode;
    }

    public void setMaternityMode(String maternityMode) {
        this.maternityMode = maternityMode;
    }

    public List<String> getNursingAssessmentUnit() {
        return nursingAssessmentUnit;
    }

    public void setNursingAssessmentUnit(List<String> nursingAssessmentUnit) {
        this.nursingAssessmentUnit = nursingAssessmentUnit;
    }

    public String getOperatingDate() {
        return operatingDate;
    }

    public void setOperatingDate(String operatingDate) {
        this.operatingDate = operatingDate;
    }

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    public void setPatientInfo(PatientInfo patientInfo) {
        this.patientInfo = patientInfo;
    }

    /**
     * The day count is held as text exactly as set and is never parsed here.
     */
    public String getPeratingDataCount() {
        return peratingDataCount;
    }

    public void setPeratingDataCount(String peratingDataCount) {
        this.peratingDataCount = peratingDataCount;
    }

    public String getPrepayments() {
        return prepayments;
    }

    public void setPrepayments(String prepayments) {
        this.prepayments = prepayments;
    }

    public String getTotalCosts() {
        return totalCosts;
    }

    public void setTotalCosts(String totalCosts) {
        this.totalCosts = totalCosts;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
}
