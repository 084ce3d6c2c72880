/*
 * Carries one vital-sign entry between the nursing screens and the server, as a plain serializable
 * bean with no logic. The patient and visit are identified by patientId, visitId, visitNo and
 * babyNo within a wardCode. The item is identified by classCode, docType, itemCode and itemName.
 * The reading is itemValue, specialValue, unit and memo, judged against the two pairs of limits.
 * Times are boxed Long milliseconds and stay null when unset.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;

/**
 * <p>描述：体征记录(一项体征的一次录入)，登记、修改、删除与历史查询的数据项</p>
 */
public class VitalSignsItem implements Serializable {

    private String id;
    private String patientId;
    private String visitId;
    private String visitNo;
    private String babyNo;
    private String wardCode;
    private String nurse;
    private String operator;
    private String classCode;
    private String docType;
    /**
     * itemCode and itemName identify the measured item; nothing here checks that they match each
     * other or the classCode group.
     */
    private String itemCode;
    private String itemName;
    /** 原值；修正时与 newItemValue 一起提交 */
    private String itemValue;
    /** 修正后的值 */
    private String newItemValue;
    /**
     * specialValue is a separate string from itemValue; this class never merges the two, so a
     * reading may carry either or both.
     */
    private String specialValue;
    private String unit;
    private String memo;
    /** 护理措施 */
    private String recText;
    /**
     * All four limits are kept as strings and are never parsed or compared here; an unset limit
     * stays null, so a caller comparing numbers has to parse and null-check first.
     */
    private String lowerLimitValue;
    private String upperLimitValue;
    /**
     * The input limits have getters only; no method of this class assigns them.
     */
    private String inputLowerLimit;
    private String inputUpperLimit;
    /** 时间点(毫秒) */
    private Long timePoint;
    /** 录入日期(毫秒) */
    private Long recordingDate;
    /** 异常体征未确认 */
    private boolean notConfirmAbnVitalSignsData;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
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

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setNurse(String nurse) {
        this.nurse = nurse;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public void setNewItemValue(String newItemValue) {
        this.newItemValue = newItemValue;
    }

    public String getSpecialValue() {
        return specialValue;
    }

    public void setSpecialValue(String specialValue) {
        this.specialValue = specialValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setRecText(String recText) {
        this.recText = recText;
    }

    public String getLowerLimitValue() {
        return lowerLimitValue;
    }

    public void setLowerLimitValue(String lowerLimitValue) {
        this.lowerLimitValue = lowerLimitValue;
    }

    public String getUpperLimitValue() {
        return upperLimitValue;
    }

    public void setUpperLimitValue(String upperLimitValue) {
        this.upperLimitValue = upperLimitValue;
    }

    public String getInputLowerLimit() {
        return inputLowerLimit;
    }

    public String getInputUpperLimit() {
        return inputUpperLimit;
    }

    public Long getTimePoint() {
        return timePoint;
    }

    public void setTimePoint(Long timePoint) {
        this.timePoint = timePoint;
    }

    public void setRecordingDate(Long recordingDate) {
        this.recordingDate = recordingDate;
    }

    /**
     * A primitive flag, so it reads false until something assigns the field; the class has no
     * setter for it.
     */
    public boolean isNotConfirmAbnVitalSignsData() {
        return notConfirmAbnVitalSignsData;
    }
}
