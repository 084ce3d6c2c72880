/*
 * Carries one visit's medical record as plain text fields covering the complaint, the histories,
 * the examinations, the diagnosis, the orders and the notices. Every getter returns its field
 * unchanged, so unset values come back as null. No date or list parsing happens here: enterDate
 * and visitDate stay exactly as received, and ovmList is held as a single String.
 */
package com.drarodor.ysz.patient.bean;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the runtime derives one from the class
 * shape. Adding, removing or renaming a field changes that value, and data serialized with the
 * earlier shape can then no longer be read back.
 */
public class PatientRecordBean implements Serializable {

    /**
     * All twenty-three fields are Strings, so a serialized instance holds only String data, and
     * null fields stay null after a round trip.
     */
    private String allergicHistory;//	过敏史
    private String announcements;//	告知事项
    private String auxiliaryExamination;//	辅助检查
    private String chiefComplaint;//	主诉内容
    private String diagDesc;//	诊断描述
    private String diagnosis;//	主诊断
    private String doctorName;//	医生名称
    private String encounterNo;//	就诊流水号
    private String enterDate;//	入院日期
    private String familyMedicalHistory;//	家族史
    private String handleMessage;//	处理说明
    private String historyOfCovid19;//	14在来疫情史
    private String historyOfPastIllness;//	既往史
    private String historyPresentillness;//	现病史
    private String menstrualHistory;//	月经史
    private String obstericalHistory;//	婚育史
    private String ovmList;//	医嘱
    private String personalHistory;//	个人史
    private String physicalExamination;//	体格检查
    private String visitDate;//	就诊日期
    private String visitDept;//	就诊科室
    private String visitNo;//	就诊次数标识
    private String warnMessage;//	警假事项


    /**
     * Each getter and setter below maps one-to-one to a field and adds no checks or defaults. A
     * caller that needs "" instead of null must handle that itself.
     */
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

    public String getDiagDesc() {
        return diagDesc;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public String getEnterDate() {
        return enterDate;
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

    public String getOvmList() {
        return ovmList;
    }

    public String getPersonalHistory() {
        return personalHistory;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    public String getVisitDate() {
        return visitDate;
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

    /**
     * Setters store the value as given, null included. Nothing here ties fields together, so
     * related values such as diagnosis and diagDesc, or encounterNo and visitNo, are set and read
     * independently of each other.
     */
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

    public void setDiagDesc(String diagDesc) {
        this.diagDesc = diagDesc;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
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

    public void setOvmList(String ovmList) {
        this.ovmList = ovmList;
    }

    public void setPersonalHistory(String personalHistory) {
        this.personalHistory = personalHistory;
    }

    public void setPhysicalExamination(String physicalExamination) {
        this.physicalExamination = physicalExamination;
    }

    public void setVisitDate(String visitDate) {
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
