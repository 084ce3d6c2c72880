/*
 * Describes one past visit: department, diagnoses, doctor, record numbers, a millisecond visit
 * timestamp and a visit-type code, plus a local selected flag. Two derived getters turn the raw
 * values into display text, a yyyy-MM-dd date and a visit-type label.
 */
package com.drarodor.ysz.ixtevia.bean;

import app.util2.DateUtils2;

import java.util.List;

public class VisitHistoryBean {
    private String deptCode;//科室代码
    private String deptName;//部门
    /**
     * Holds a list of diagnoses beside the single diagnosis string; each is set on its own, and
     * neither is derived from the other.
     */
    private List<String> diaList;//诊断列表
    private String diagnosis;//诊断
    private String encounterDoctor;//接诊医生
    private String encounterNo;//病历号
    private String preExamRecordId;//预诊记录id
    private long visitDate;//接诊时间，毫秒时间戳
    private String visitNo;//接诊编号
    private String visitType;//接诊类型
    //  本地需要添加字段
    private boolean isSelected;//是否选中 默认false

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

    public long getVisitDate() {
        return visitDate;
    }

    public String getVisitDateFormat() {
        // The long is turned into decimal text before formatting, so a visitDate that was never
        // set is passed on as "0".
        return DateUtils2.formatTimestamp(visitDate + "", "yyyy-MM-dd");
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getVisitTypeStr() {
        // "1" gives outpatient, "2" inpatient, "3" or "4" emergency; null or any other code, such
        // as "5", gives unknown.
        if("1".equals(visitType)) {
            return "门诊";
        } else if("2".equals(visitType)) {
            return "住院";
        } else if("3".equals(visitType) || "4".equals(visitType)) {
            return "急诊";
        } else {
            return "未知";
        }
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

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

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setVisitDate(long visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
