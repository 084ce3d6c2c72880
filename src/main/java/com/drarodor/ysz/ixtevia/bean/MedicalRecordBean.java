/*
 * A medical record for display: each history and examination section is a plain String, while the
 * visit date is a long. Getters and setters store and return values without checks.
 * getVisitDateFormat is the only derived value. It treats a visit date of 0, which is also the
 * value before any set, as unknown, and otherwise formats the number with a date-only pattern.
 * Unlike MRItemBean and MrTemplateBean, this class does not implement Serializable.
 */
package com.drarodor.ysz.ixtevia.bean;

import app.util2.DateUtils2;

/**
 * 病历
 */
public class MedicalRecordBean {
    private String allergicHistory;
    private String announcements;//公告
    private String auxiliaryExamination;//辅助检查
    private String chiefComplaint;//主诉
    private String diagnosis;//诊断
    private String doctorName;
    private String familyMedicalHistory;//家族病史
    /**
     * Plain text like the other history fields; nothing here checks or labels it.
     */
    private String historyOfCovid19;
    private String historyOfPastIllness;//既往病史
    private String historyPresentillness;//现病史
    private String menstrualHistory;//月经史
    private String obstericalHistory;//婚育史
    private String personalHistory;//个人史
    private String physicalExamination;
    /**
     * Zero is both the default and the marker for a missing date, because a primitive long cannot
     * hold null.
     */
    private long visitDate;
    /**
     * visitDept and visitNo are returned as stored; this class builds no label from them.
     */
    private String visitDept;
    private String visitNo;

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

    public String getPersonalHistory() {
        return personalHistory;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    /**
     * Returns the raw long; callers wanting text go through getVisitDateFormat, which handles 0.
     */
    public long getVisitDate() {
        return visitDate;
    }

    /**
     * A date of 0 returns "未知" without calling DateUtils2. Any other value, negative ones
     * included, is concatenated into decimal text, e.g. 5 becomes "5", and passed with the
     * "yyyy-MM-dd" pattern.
     */
    public String getVisitDateFormat(){
        if(visitDate == 0){
            return "未知";
        }else {
            return DateUtils2.formatTimestamp(""+visitDate,"yyyy-MM-dd");
        }
    }

    public String getVisitDept() {
        return visitDept;
    }

    public String getVisitNo() {
        return visitNo;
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

    public void setPersonalHistory(String personalHistory) {
        this.personalHistory = personalHistory;
    }

    public void setPhysicalExamination(String physicalExamination) {
        this.physicalExamination = physicalExamination;
    }

    /**
     * Setting 0 makes getVisitDateFormat report "未知" again, because 0 is its marker for no date.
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
}
