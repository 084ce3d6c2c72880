/*
 * Carries one past visit record through plain getters and setters. Two display helpers sit on top:
 * one turns the stored visit date into a yyyy-MM-dd string, and one turns the visit type code into
 * a label.
 */
package com.drarodor.ysz.tfuManager.bean;

import app.util2.DateUtils2;

import java.util.List;

public class VisitHistoryBean {

    /**
     别名：deptCode	科室编码
     别名：deptName	科室名称
     别名：diaList	诊断名称列表
     别名：diagnosis	诊断名称
     别名：encounterDoctor	主治医生
     别名：encounterNo	就诊流水号
     别名：preExamRecordId	计划ID
     别名：visitDate	就诊日期
     别名：visitNo	就诊序号
     别名：visitType	就诊类型
     */

    private String deptCode;
    private String deptName;
    private List<String> diaList;
    private String diagnosis;
    private String encounterDoctor;
    private String encounterNo;
    private String preExamRecordId;
    /**
     * Held as a string and handed to DateUtils2.formatTimestamp by getVisitDateFormat, so it must
     * be in whatever timestamp form that helper reads.
     */
    private String visitDate;
    private String visitNo;
    private String visitType;

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public List<String> getDiaList() {
        return diaList;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getEncounterDoctor() {
        return encounterDoctor;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public String getPreExamRecordId() {
        return preExamRecordId;
    }

    public String getVisitDate() {
        return visitDate;
    }
    /**
     * 时间戳格式化
     */
    public String getVisitDateFormat(){
        // Concatenating with "" turns a null visitDate into the text "null", so null itself is
        // never passed to the formatter.
        return DateUtils2.formatTimestamp("" + visitDate,"yyyy-MM-dd");
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getVisitTypeStr(){
        // Each comparison starts from the literal, so a null visitType skips every branch without
        // throwing. Codes "1" to "4" each map to a label, and anything else, including null, falls
        // through to 未知.
        if("1".equals(visitType)) return "门诊";
        if("2".equals(visitType)) return "住院";
        if("3".equals(visitType)) return "急诊";
        if("4".equals(visitType)) return "急诊";
        return "未知";
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * getDiaList.
     */
    public void setDiaList(List<String> diaList) {
        this.diaList = diaList;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setEncounterDoctor(String encounterDoctor) {
        this.encounterDoctor = encounterDoctor;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setPreExamRecordId(String preExamRecordId) {
        this.preExamRecordId = preExamRecordId;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
