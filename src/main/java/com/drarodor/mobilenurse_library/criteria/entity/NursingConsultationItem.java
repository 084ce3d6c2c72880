/*
 * Holds one nursing consultation as display-ready data: who applied, when it was applied for and
 * held, its status text with the two colours to draw it in, the patient's bed, identity, ward and
 * state, and a list of per-operation entries. It does no parsing or checking of its own. Every
 * getter returns exactly what the matching setter last stored, and fields that were never set stay
 * null. The status colours and the emergency flag are plain strings, so any meaning given to their
 * values lies with the code that fills and reads this item.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.util.List;

/**
 * Every field starts as null, including the two times. These are boxed Long values, so an unset
 * time can be told apart from zero.
 */
public class NursingConsultationItem {
    /**
     * 会诊类型
     */
    private String consultationType;
    /**
     * 申请人
     */
    private String applicant;
    /**
     * 会诊状态
     */
    private String consultationStatusName;
    /**
     * 会诊状态 背景颜色
     */
    private String consultationStatusBgColor;
    /**
     * 会诊状态 字体颜色
     */
    private String consultationStatusColor;
    /**
     * 申请时间
     */
    private Long applicationDateTime;
    /**
     * 会诊时间
     */
    private Long consultationDateTime;
    /**
     * 急诊标志
     */
    private String emergencyFlag;
    /**
     * 会诊对象 和 科室
     */
    private String branchHospName;
    /**
     * 患者床号
     */
    private String bedLabel;
    /**
     * 患者姓名
     */
    private String patientName;
    /**
     * 患者ID
     */
    private String patientId;
    /**
     * 患者性别
     */
    private String patientSex;
    /**
     * 患者病区
     */
    private String wardName;
    /**
     * 患者状态
     */
    private String patientStatus;
    /**
     * 护理操作 list
     */
    private List<ConsultationOperation> consultationOperationList;

    public String getApplicant() {
        return applicant;
    }

    public Long getApplicationDateTime() {
        return applicationDateTime;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getBranchHospName() {
        return branchHospName;
    }

    /**
     * Returns null until set, so callers that unbox the value to a long need a null check first.
     */
    public Long getConsultationDateTime() {
        return consultationDateTime;
    }

    /**
     * Returns the stored list itself, so changes made through it also show up in this item.
     */
    public List<ConsultationOperation> getConsultationOperationList() {
        return consultationOperationList;
    }

    public String getConsultationStatusBgColor() {
        return consultationStatusBgColor;
    }

    public String getConsultationStatusColor() {
        return consultationStatusColor;
    }

    public String getConsultationStatusName() {
        return consultationStatusName;
    }

    public String getConsultationType() {
        return consultationType;
    }

    public String getEmergencyFlag() {
        return emergencyFlag;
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

    public String getPatientStatus() {
        return patientStatus;
    }

    public String getWardName() {
        return wardName;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setApplicationDateTime(Long applicationDateTime) {
        this.applicationDateTime = applicationDateTime;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setBranchHospName(String branchHospName) {
        this.branchHospName = branchHospName;
    }

    public void setConsultationDateTime(Long consultationDateTime) {
        this.consultationDateTime = consultationDateTime;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Later edits by the caller are visible
     * here, and null is stored as is.
     */
    public void setConsultationOperationList(List<ConsultationOperation> consultationOperationList) {
        this.consultationOperationList = consultationOperationList;
    }

    public void setConsultationStatusBgColor(String consultationStatusBgColor) {
        this.consultationStatusBgColor = consultationStatusBgColor;
    }

    public void setConsultationStatusColor(String consultationStatusColor) {
        this.consultationStatusColor = consultationStatusColor;
    }

    public void setConsultationStatusName(String consultationStatusName) {
        this.consultationStatusName = consultationStatusName;
    }

    public void setConsultationType(String consultationType) {
        this.consultationType = consultationType;
    }

    /**
     * The flag is free text, and this class never interprets it.
     */
    public void setEmergencyFlag(String emergencyFlag) {
        this.emergencyFlag = emergencyFlag;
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

    public void setPatientStatus(String patientStatus) {
        this.patientStatus = patientStatus;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }


    /**
     * Static nested type, so an operation entry holds no link back to the consultation it is
     * listed under and can be built on its own.
     */
    public static class ConsultationOperation {
        private String consultationOperationName;
        private String consultationOperationStatus;
        /**
         * Colour for the operation status, kept as a string next to the status text in the same
         * way the consultation keeps its own status colours.
         */
        private String consultationOperationStatusColor;

        public String getConsultationOperationName() {
            return consultationOperationName;
        }

        public String getConsultationOperationStatus() {
            return consultationOperationStatus;
        }

        public String getConsultationOperationStatusColor() {
            return consultationOperationStatusColor;
        }

        public void setConsultationOperationName(String consultationOperationName) {
            this.consultationOperationName = consultationOperationName;
        }

        public void setConsultationOperationStatus(String consultationOperationStatus) {
            this.consultationOperationStatus = consultationOperationStatus;
        }

        public void setConsultationOperationStatusColor(String consultationOperationStatusColor) {
            this.consultationOperationStatusColor = consultationOperationStatusColor;
        }
    }
}
