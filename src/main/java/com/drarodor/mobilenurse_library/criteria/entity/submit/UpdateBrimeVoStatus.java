/*
 * Collects the fields of a patient transfer status update: ward, patient, employee, porter, bed,
 * order and group details, plus a status string. Nearly every setter stores its argument as is.
 * The exception is setPorterPassword, which stores the result of StringUtils.md5 in porterPassword
 * and, through the private setTimestamp, fills desTimestamp from SmartCropper.nativeDesEncryp
 * applied to the same raw text. Because desTimestamp is written either directly by setDesTimestamp
 * or as a side effect of setPorterPassword, whichever of the two runs last decides its value.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import android.text.TextUtils;

import me.pqpo.smartcropperlib.SmartCropper;

import app.ui.helper.StringUtils;

public class UpdateBrimeVoStatus extends BaseSubmit {

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public String getDesTimestamp() {
        return desTimestamp;
    }

    /**
     * Calling setPorterPassword afterwards with a non-empty value overwrites whatever is set here.
     */
    public void setDesTimestamp(String desTimestamp) {
        this.desTimestamp = desTimestamp;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public Long getOperDate() {
        return operDate;
    }

    public void setOperDate(Long operDate) {
        this.operDate = operDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientReadyStatus() {
        return patientReadyStatus;
    }

    public void setPatientReadyStatus(String patientReadyStatus) {
        this.patientReadyStatus = patientReadyStatus;
    }

    public String getPorter() {
        return porter;
    }

    public void setPorter(String porter) {
        this.porter = porter;
    }

    public String getPorterId() {
        return porterId;
    }

    public void setPorterId(String porterId) {
        this.porterId = porterId;
    }

    public String getPorterPassword() {
        return porterPassword;
    }

    /**
     * Empty or null input, as judged by TextUtils.isEmpty, sets porterPassword to null; otherwise
     * the field holds the md5 result and never the plain text. setTimestamp receives the raw
     * argument rather than the hashed field, so desTimestamp is computed from the original
     * password.
     */
    public void setPorterPassword(String porterPassword) {
        if (!TextUtils.isEmpty(porterPassword)){
            this.porterPassword = StringUtils.md5(porterPassword);
            setTimestamp(porterPassword);
        }else {
            this.porterPassword = null;
            setTimestamp(null);
        }
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String desTimestamp;

    private String wardCode;
    private String wardName;

    private String patientId;
    private String patientName;

    private String empId;
    private String empName;

    //已转运：已下转运单但未完成转运任务
    private String status;

    private String porter; //搬运工姓名
    private String porterId; //搬运工工号
    private String porterPassword; //搬运工密码
    private String bedLabel;
    private Long operDate;
    private String patientReadyStatus;


    private String groupCode;
    private String groupType;
    private String orderId;


    /**
     * Does nothing for null or empty input; otherwise it replaces desTimestamp with the native
     * call's result for the given text.
     */
    private void setTimestamp(String password) {
        if(!TextUtils.isEmpty(password)){
            this.desTimestamp = SmartCropper.nativeDesEncryp(password);
        }
    }
}
