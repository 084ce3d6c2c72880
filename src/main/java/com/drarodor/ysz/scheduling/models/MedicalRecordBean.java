/*
 * Serializable record of one visit: history sections, examination findings, diagnosis, therapy
 * advice, doctor, department, visit number, two message strings, and a numeric visit date. Text
 * sections are stored and returned as given. Only the visit date has a derived form,
 * getVisitDateFormat, which turns the long into display text through DateUtils2. The ovmList field
 * nests further MedicalRecordBean objects, so one record can carry a list of others, and each of
 * those can carry its own list.
 */
package com.drarodor.ysz.scheduling.models;

import app.util2.DateUtils2;

import java.io.Serializable;
import java.util.List;

/**
 * As a Serializable class, every field, ovmList included, is part of its default serialized form,
 * since none is marked transient.
 */
public class MedicalRecordBean implements Serializable {

    private String allergicHistory;//过敏史
    private String announcements;
    private String auxiliaryExamination;//辅助检查
    private String chiefComplaint;//主诉
    private String diagnosis;//诊断
    private String doctorName;
    private String familyMedicalHistory;//家族遗传史
    private String handleMessage;
    private String historyOfCovid19;
    private String historyOfPastIllness;//既往疾病史
    private String historyPresentillness;//现病史
    private String menstrualHistory;
    private String obstericalHistory;
    private String personalHistory;
    private String physicalExamination;//体格检查
    private String specialityCheckUp;
    private String therapyAdvice;//治疗意见
    /**
     * A primitive long, so it is 0 rather than null when never set; getVisitDateFormat treats 0 as
     * having no date.
     */
    private long visitDate;//就诊时间
    private String visitDept;
    private String visitNo;
    private String warnMessage;
    /**
     * Null until setOvmList is called; the getter and setter pass the list instance through
     * directly, so callers share it with this object.
     */
    private List<MedicalRecordBean> ovmList;

    public String getAllergicHistory() {
        return allergicHistory;
    }

    public String getAnnouncements() {
        return announcements;
    }

    public String getAuxiliaryExamination() {
        return auxiliaryExamination;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getFamilyMedicalHistory() {
        return familyMedicalHistory;
    }

    public String getHandleMessage() {
        return handleMessage;
    }

    public String getHistoryOfCovid19() {
        return historyOfCovid19;
    }

    public String getHistoryOfPastIllness() {
        return historyOfPastIllness;
    }

    public String getHistoryPresentillness() {
        return historyPresentillness;
    }

    public String getMenstrualHistory() {
        return menstrualHistory;
    }

    public String getObstericalHistory() {
        return obstericalHistory;
    }

    public List<MedicalRecordBean> getOvmList() {
        return ovmList;
    }

    public String getPersonalHistory() {
        return personalHistory;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    public String getSpecialityCheckUp() {
        return specialityCheckUp;
    }

    public String getTherapyAdvice() {
        return therapyAdvice;
    }

    /**
     * Returns the raw stored number; use getVisitDateFormat for display text.
     */
    public long getVisitDate() {
        return visitDate;
    }
    /**
     * Returns the fixed placeholder 未知 when visitDate is 0, so an unset date never reaches the
     * formatter.
     */
    public String getVisitDateFormat() {
        if(visitDate==0){
            return "未知";
        }
        // String concatenation turns the long into its decimal text before formatting, for example
        // 1234 becomes "1234", then the text is passed with pattern yyyy-MM-dd. Negative values
        // get no special case and also go to the formatter.
        return DateUtils2.formatTimestamp(visitDate+"","yyyy-MM-dd");
    }

    public String getVisitDept() {
        return visitDept;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getWarnMessage() {
        return warnMessage;
    }

    public void setAllergicHistory(String allergicHistory) {
        this.allergicHistory = allergicHistory;
    }

    public void setAnnouncements(String announcements) {
        this.announcements = announcements;
    }

    public void setAuxiliaryExamination(String auxiliaryExamination) {
        this.auxiliaryExamination = auxiliaryExamination;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setFamilyMedicalHistory(String familyMedicalHistory) {
        this.familyMedicalHistory = familyMedicalHistory;
    }

    public void setHandleMessage(String handleMessage) {
        this.handleMessage = handleMessage;
    }

    public void setHistoryOfCovid19(String historyOfCovid19) {
        this.historyOfCovid19 = historyOfCovid19;
    }

    public void setHistoryOfPastIllness(String historyOfPastIllness) {
        this.historyOfPastIllness = historyOfPastIllness;
    }

    public void setHistoryPresentillness(String historyPresentillness) {
        this.historyPresentillness = historyPresentillness;
    }

    public void setMenstrualHistory(String menstrualHistory) {
        this.menstrualHistory = menstrualHistory;
    }

    public void setObstericalHistory(String obstericalHistory) {
        this.obstericalHistory = obstericalHistory;
    }

    /**
     * Stores the given list itself, nulls included; the nested records are not copied or checked
     * for cycles.
     */
    public void setOvmList(List<MedicalRecordBean> ovmList) {
        this.ovmList = ovmList;
    }

    public void setPersonalHistory(String personalHistory) {
        this.personalHistory = personalHistory;
    }

    public void setPhysicalExamination(String physicalExamination) {
        this.physicalExamination = physicalExamination;
    }

    public void setSpecialityCheckUp(String specialityCheckUp) {
        this.specialityCheckUp = specialityCheckUp;
    }

    public void setTherapyAdvice(String therapyAdvice) {
        this.therapyAdvice = therapyAdvice;
    }

    /**
     * Setting 0 makes getVisitDateFormat return the placeholder instead of a formatted date.
     */
    public void setVisitDate(long visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitDept(String visitDept) {
        this.visitDept = visitDept;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setWarnMessage(String warnMessage) {
        this.warnMessage = warnMessage;
    }

}
