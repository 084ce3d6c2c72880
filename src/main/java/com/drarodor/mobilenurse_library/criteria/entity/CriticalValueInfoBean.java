/*
 * Holds the details of one critical-value alert for a patient. It records the patient and visit,
 * the request the alert came from, the alert text, the sending doctor and their phone, the current
 * diagnosis, and who confirmed the alert and when. Every field is a plain value with a getter and
 * a setter. The only derived member is isConfirmed, which turns the string confirmStatus into a
 * boolean through BooleanConvertEnum. The time fields are boxed Long, so each stays null until
 * set.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.io.Serializable;

/**
 * 描述：危急值基本信息
 */

public class CriticalValueInfoBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable while the class changes
     * compatibly.
     */
    private static final long serialVersionUID = 3896557624625716163L;

    /**
     * Identifiers are kept as strings exactly as received; nothing here checks their format or
     * whether they are null.
     */
    private String id;
    private String patientId;
    private String visitId;
    private String visitNo;
    /**
     * 申请单ID
     */
    private String initiateDesc;
    /**
     * 申请单类型：发起源自医嘱还是检验等
     */
    private String nursingClassCode;
    /**
     * 申请单创建时间
     */
    private Long initiateDateTime;
    /**
     * 确认者id
     */
    private String confirmId;
    /**
     * 确认者名称
     */
    private String confirmName;
    /**
     * Patient age, sex, name and bed label are held as given. patientAge is text, so any
     * arithmetic on it needs parsing first.
     */
    private String patientAge;
    private String patientSex;
    private String patientName;
    private String bedLabel;
    /**
     * 危急值内容
     */
    private String criticalMemo;
    /**
     * 确认时间
     */
    private Long confirmDateTime;
    /**
     * 发送日期和时间
     */
    private Long sendTime;
    /**
     * 开单医生名称
     */
    private String sendDocName;
    /**
     * 开单医生手机号
     */
    private String sendDocPhone;
    /**
     * 现存诊断
     */
    private String diagnosis;
    /**
     * 是否确认过 0 代表没有，1 代表有
     */
    private String confirmStatus;

    public String getBedLabel() {
        return bedLabel;
    }

    /**
     * Returns the boxed value. Assigning a null result to a primitive long throws
     * NullPointerException, so callers should check before unboxing.
     */
    public Long getConfirmDateTime() {
        return confirmDateTime;
    }

    public String getConfirmId() {
        return confirmId;
    }

    public String getConfirmName() {
        return confirmName;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public String getCriticalMemo() {
        return criticalMemo;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getId() {
        return id;
    }

    public Long getInitiateDateTime() {
        return initiateDateTime;
    }

    public String getInitiateDesc() {
        return initiateDesc;
    }

    public String getNursingClassCode() {
        return nursingClassCode;
    }

    public String getPatientAge() {
        return patientAge;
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

    public String getSendDocName() {
        return sendDocName;
    }

    public String getSendDocPhone() {
        return sendDocPhone;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    /**
     * Derives the boolean on every call while getConfirmStatus keeps returning the raw string, so
     * setConfirmStatus changes this result at once.
     */
    public boolean isConfirmed() {
        return BooleanConvertEnum.booleanConvert(confirmStatus);
    }

    /**
     * This setter and all those below assign the argument with no checks or conversion, so passing
     * null clears the field.
     */
    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setConfirmDateTime(Long confirmDateTime) {
        this.confirmDateTime = confirmDateTime;
    }

    public void setConfirmId(String confirmId) {
        this.confirmId = confirmId;
    }

    public void setConfirmName(String confirmName) {
        this.confirmName = confirmName;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setCriticalMemo(String criticalMemo) {
        this.criticalMemo = criticalMemo;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitiateDateTime(Long initiateDateTime) {
        this.initiateDateTime = initiateDateTime;
    }

    public void setInitiateDesc(String initiateDesc) {
        this.initiateDesc = initiateDesc;
    }

    public void setNursingClassCode(String nursingClassCode) {
        this.nursingClassCode = nursingClassCode;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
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

    public void setSendDocName(String sendDocName) {
        this.sendDocName = sendDocName;
    }

    public void setSendDocPhone(String sendDocPhone) {
        this.sendDocPhone = sendDocPhone;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
