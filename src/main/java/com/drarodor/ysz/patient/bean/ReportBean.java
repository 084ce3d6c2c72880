/*
 * Holds one examination or lab report row and derives display dates from its raw timestamp
 * strings. Several getters pick a date by result status: when resultStatus is the text "4" they
 * use the exam or report time, otherwise the entry time. The *Str getters recompute from the raw
 * fields on every call and overwrite their cached field, so the matching setters only hold until
 * the next get. The bean is Serializable, so every field, including isFirstReport, travels with
 * it.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import app.util2.StringUtils;
import app.util2.DateUtils2;

import java.io.Serializable;

public class ReportBean implements Serializable {

    private String localVisitNo;
    private String labClassCode;      //": "C",
    private String resultStatusName;  //": "已报告",
    private String patientId;
    private String orderId;
    private String enterDateTime;
    private String doctor;
    private String emergencyIndicator;//": "0",
    private String hospitalCode;
    private String localHealthcareRecordNo;
    private String hospitalName;
    private String isinterimreport;   //": "0",
    private String visitNo;
    private String scheduleAddress;
    private String scheduledDateTime;
    private String resultStatus;      //": "4",
    private String orderTxt;
    private String localOrderClass;   //": "C",
    private String reportDateTime;
    private String localTime;
    private String examDateTime;
    private String enterDateTimeStr;			//"格式化的时间
    private String examDateTimeStr;
    private String reportDateTimeStr;			//"格式化的时间

    /**
     * Primitive, so it is false until setFirstReport is called.
     */
    private boolean isFirstReport;  // 是否是第一条报告

    private String ifJkhz;          //是否跨区：1 跨区 0没跨区
    private String ifTest;
    private String isException;

    /**
     * Grouping date for checks. Status "4" gives the formatted exam date, or the unknown-time
     * placeholder when examDateTime is empty. Any other status, including null, gives the
     * formatted entry date.
     */
    public String getCheckGroupTimeStr() {
        if ("4".equals(getResultStatus())) {
            return getExamDateTimeStr();
        } else {
            return getEnterDateTimeStr();
        }
    }
    /**
     * Same choice for lab tests, except that status "4" uses the formatted report date instead of
     * the exam date.
     */
    public String getTestGroupTimeStr() {
        if ("4".equals(getResultStatus())) {
            return getReportDateTimeStr();
        } else {
            return getEnterDateTimeStr();
        }
    }
    /**
     * Unformatted counterpart of getTestGroupTimeStr: returns the raw report or entry timestamp
     * text, which may be null.
     */
    public String getTestDateTimeLongStr() {
        if ("4".equals(getResultStatus())) {
            return reportDateTime;
        } else {
            return enterDateTime;
        }
    }
    /**
     * Returns the raw exam or entry timestamp, chosen by the same status "4" test as
     * getCheckGroupTimeStr.
     */
    public String getcheckDateTimeLongStr() {
        if ("4".equals(getResultStatus())) {
            return examDateTime;
        } else {
            return enterDateTime;
        }
    }
    public String getLabClassCode() {
        return labClassCode;
    }

    public String getLocalVisitNo() {
        return localVisitNo;
    }

    public String getResultStatusName() {
        // Null and empty both come back as an empty string, so display code never sees null. The
        // field itself is left unchanged.
        if (TextUtils.isEmpty(resultStatusName)) {
            return "";
        } else {
            return resultStatusName;
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public String getEnterDateTime() {
        return enterDateTime;
    }

    public String getEnterDateTimeStr() {
        // Concatenating with "" turns a null enterDateTime into the text "null" before formatting.
        // The result replaces enterDateTimeStr on each call.
        enterDateTimeStr = DateUtils2.formatTimestamp("" + enterDateTime, "yyyy-MM-dd");
        return enterDateTimeStr;
    }

    public String getDoctor() {
        // Replaces a null doctor with an empty string in the field itself, so later reads also see
        // "".
        if (doctor == null) {
            doctor = "";
        }
        return doctor;
    }

    public String getEmergencyIndicator() {
        return emergencyIndicator;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public String getLocalHealthcareRecordNo() {
        return localHealthcareRecordNo;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getIsinterimreport() {
        return isinterimreport;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getScheduleAddress() {
        return scheduleAddress;
    }

    public String getScheduledDateTime() {
        return scheduledDateTime;
    }

    public String getScheduledDateTimeFormat() {
        // Same null-to-"null" concatenation as the entry date, but the pattern keeps hours and
        // minutes for the scheduled time.
        return DateUtils2.formatTimestamp("" + scheduledDateTime, "yyyy-MM-dd HH:mm");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getOrderTxt() {
        return orderTxt;
    }

    public String getLocalOrderClass() {
        return localOrderClass;
    }

    public String getReportDateTime() {
        return reportDateTime;
    }

    public String getLocalTime() {
        return localTime;
    }

    public String getExamDateTime() {
        return examDateTime;
    }

    public String getExamDateTimeStr() {
        // An empty or null exam time skips formatting, returns a fixed unknown-time placeholder
        // and leaves examDateTimeStr untouched.
        if (!TextUtils.isEmpty(examDateTime)) {
            examDateTimeStr = DateUtils2.formatTimestamp(examDateTime, "yyyy-MM-dd");
            return examDateTimeStr;
        }
        return "未知时间";
    }

    public String getReportDateTimeStr() {
        // Unlike the entry date, reportDateTime goes to the formatter as is, without the ""
        // concatenation, so a null is passed through directly.
        reportDateTimeStr = DateUtils2.formatTimestamp(reportDateTime, "yyyy-MM-dd");
        return reportDateTimeStr;
    }

    /**
     * 获取是否第一条
     */
    public boolean isFirstReport() {
        return isFirstReport;
    }

    /**
     * 设置是否第一条
     */
    public void setFirstReport(boolean firstReport) {
        isFirstReport = firstReport;
    }

    public boolean isChecked(){
        // True only when ifTest is "0", compared ignoring case. Null or any other value gives
        // false.
        if("0".equalsIgnoreCase(ifTest)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是称是跨区报告
     * @return true 跨区域
     */
    public boolean isHuZhouAreaReport(){
        // TextUtils.equals tolerates null, so an unset ifJkhz simply yields false. Only the exact
        // text "1" counts.
        return TextUtils.equals("1", getIfJkhz());
    }

    /**
     * 获取湖州区域筛选用的key
     */
    public String getHuZhouAreaGroupKey(){
        // The key is the report date formatted as yyyy-MM-dd, so reports from the same day share
        // one key whatever their hour.
        return getReportDateTimeStr();
    }

    /**
     * 设置是否跨区
     */
    public void setIfJkhz(String ifJkhz) {
        this.ifJkhz = ifJkhz;
    }

    /**
     * 获取是否跨区
     */
    public String getIfJkhz() {
        return ifJkhz;
    }


    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setEmergencyIndicator(String emergencyIndicator) {
        this.emergencyIndicator = emergencyIndicator;
    }

    public void setEnterDateTime(String enterDateTime) {
        this.enterDateTime = enterDateTime;
    }

    public void setEnterDateTimeStr(String enterDateTimeStr) {
        this.enterDateTimeStr = enterDateTimeStr;
    }

    public void setExamDateTime(String examDateTime) {
        this.examDateTime = examDateTime;
    }

    public void setExamDateTimeStr(String examDateTimeStr) {
        this.examDateTimeStr = examDateTimeStr;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setIsinterimreport(String isinterimreport) {
        this.isinterimreport = isinterimreport;
    }

    public void setLabClassCode(String labClassCode) {
        this.labClassCode = labClassCode;
    }

    public void setLocalHealthcareRecordNo(String localHealthcareRecordNo) {
        this.localHealthcareRecordNo = localHealthcareRecordNo;
    }

    public void setLocalOrderClass(String localOrderClass) {
        this.localOrderClass = localOrderClass;
    }

    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

    public void setLocalVisitNo(String localVisitNo) {
        this.localVisitNo = localVisitNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTxt(String orderTxt) {
        this.orderTxt = orderTxt;
    }

    public void setReportDateTime(String reportDateTime) {
        this.reportDateTime = reportDateTime;
    }

    public void setReportDateTimeStr(String reportDateTimeStr) {
        this.reportDateTimeStr = reportDateTimeStr;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setResultStatusName(String resultStatusName) {
        this.resultStatusName = resultStatusName;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setScheduleAddress(String scheduleAddress) {
        this.scheduleAddress = scheduleAddress;
    }

    public void setScheduledDateTime(String scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setIfTest(String ifTest) {
        this.ifTest = ifTest;
    }

    public String getIfTest() {
        return ifTest;
    }

    public void setIsException(String isException) {
        this.isException = isException;
    }

    public String getIsException() {
        return isException;
    }

    public String getVisitNoSmart() {
        // Prefers visitNo. When it is null or empty, falls back to localVisitNo, which may itself
        // be null.
        if (!StringUtils.isEmpty(visitNo)){
            return visitNo;
        }
        return localVisitNo;
    }
}
