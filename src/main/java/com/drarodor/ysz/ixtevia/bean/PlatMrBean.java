/*
 * Holds one platform medical record as string fields plus an int first-visit flag, with plain
 * accessors and three derived display getters. getCreateTimeFormat and getDateOfAccidentFormat
 * hand digit text to DateUtils2.formatTimestamp. The onset-date getter first sorts out empty or
 * already-formatted text, so a freshly loaded record and an edited one both display. Being
 * Serializable, a record can be passed whole in an Intent or Bundle between screens.
 */
package com.drarodor.ysz.ixtevia.bean;

import android.text.TextUtils;

import java.io.Serializable;

import app.util2.DateUtils2;

/**
 * A medical record kept on the platform for a network-clinic registration: as the record list answers
 * it and as uploadPlatMr sends it. Times from the server are epoch milliseconds as text; the
 * onset date holds the picked "yyyy-MM-dd" text after an edit.
 */
public class PlatMrBean implements Serializable {

    private String registerId;//	挂号id
    private String patientId;//	患者id
    private String hosPatientId;//	院内患者id
    private String patName;//	患者姓名
    private String visitNo;//	就诊号
    /**
     * Kept as text in the pattern noted beside it and never converted here, unlike createTime and
     * dateOfAccident.
     */
    private String visitDate;//	就诊日期 yyyy-MM-dd
    private String docId;//	医生id
    private String docName;//	医生姓名
    private String hosDeptId;//	科室id
    private String hosDeptName;//	科室名称
    /**
     * Read as digit text by getCreateTimeFormat; a value in any other form is passed to DateUtils2
     * as it is.
     */
    private String createTime;//	编辑时间
    private String mrEditStatus;//	已保存/未保存
    /**
     * A primitive, so an unset flag reads 0 and getFirstVisitIndicatorFormat shows it as a return
     * visit.
     */
    private int firstVisitIndicator;//	1：初诊 0：复诊
    /**
     * Holds either server digit text or a picked date string; getDateOfAccidentFormat tells the
     * two apart by whether every character is a digit.
     */
    private String dateOfAccident;//	发病日期
    private String chiefComplaint;//	主诉
    private String presentIllness;//	现病史
    private String pastHistory;//	既往史
    private String personalHistory;//	个人史
    private String marriageHistory;//	婚育史
    private String familyHistory;//	家族史
    private String physicalExamination;//	体格检查
    private String assistantExam;//	辅助检查
    private String diagnosis;//	诊断
    private String recommendation;//	处理意见
    private String allergicHistory;//	过敏史
    private String chronicDiseaseType;//	传染病类型
    private String chronicDiseaseDiagnosis;//	慢病诊断

    /**
     * Formats createTime to minutes in the fixed pattern. Unlike the onset-date getter, it passes
     * createTime to DateUtils2 unchanged, including when it is null or empty.
     */
    public String getCreateTimeFormat() {
        return DateUtils2.formatTimestamp(createTime, "yyyy-MM-dd HH:mm");
    }

    /** The onset date in the format given: a server time is formatted, a picked date stays as it is. */
    public String getDateOfAccidentFormat(String outformat) {
        // TextUtils.isEmpty covers both null and the empty string, so a record with no onset date
        // yields an empty string and never reaches the formatter.
        if (TextUtils.isEmpty(dateOfAccident)) {
            return "";
        }
        // isDigitsOnly is false as soon as there is a dash, space or sign, so a picked yyyy-MM-dd
        // text comes back unchanged and outformat is ignored for it; only all-digit text such as
        // 86400000 is treated as a timestamp.
        if (!TextUtils.isDigitsOnly(dateOfAccident)) {
            return dateOfAccident;
        }
        // Reached only for non-empty all-digit text, which is formatted in the caller's pattern.
        return DateUtils2.formatTimestamp(dateOfAccident, outformat);
    }

    public String getFirstVisitIndicatorFormat() {
        // Only exactly 1 yields the first-visit text; 0, an unset field or any other number yields
        // the return-visit text.
        return firstVisitIndicator == 1 ? "初诊" : "复诊";
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getHosPatientId() {
        return hosPatientId;
    }

    public void setHosPatientId(String hosPatientId) {
        this.hosPatientId = hosPatientId;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getHosDeptId() {
        return hosDeptId;
    }

    public void setHosDeptId(String hosDeptId) {
        this.hosDeptId = hosDeptId;
    }

    public String getHosDeptName() {
        return hosDeptName;
    }

    public void setHosDeptName(String hosDeptName) {
        this.hosDeptName = hosDeptName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Expected as epoch-millisecond text so that getCreateTimeFormat can format it.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMrEditStatus() {
        return mrEditStatus;
    }

    public void setMrEditStatus(String mrEditStatus) {
        this.mrEditStatus = mrEditStatus;
    }

    public int getFirstVisitIndicator() {
        return firstVisitIndicator;
    }

    /**
     * Any value other than 1 is shown as a return visit by getFirstVisitIndicatorFormat.
     */
    public void setFirstVisitIndicator(int firstVisitIndicator) {
        this.firstVisitIndicator = firstVisitIndicator;
    }

    public String getDateOfAccident() {
        return dateOfAccident;
    }

    /**
     * Takes either server digit text or a picked date string; getDateOfAccidentFormat handles
     * both, so callers need not convert before setting.
     */
    public void setDateOfAccident(String dateOfAccident) {
        this.dateOfAccident = dateOfAccident;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public String getPresentIllness() {
        return presentIllness;
    }

    public void setPresentIllness(String presentIllness) {
        this.presentIllness = presentIllness;
    }

    public String getPastHistory() {
        return pastHistory;
    }

    public void setPastHistory(String pastHistory) {
        this.pastHistory = pastHistory;
    }

    public String getPersonalHistory() {
        return personalHistory;
    }

    public void setPersonalHistory(String personalHistory) {
        this.personalHistory = personalHistory;
    }

    public String getMarriageHistory() {
        return marriageHistory;
    }

    public void setMarriageHistory(String marriageHistory) {
        this.marriageHistory = marriageHistory;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    public void setPhysicalExamination(String physicalExamination) {
        this.physicalExamination = physicalExamination;
    }

    public String getAssistantExam() {
        return assistantExam;
    }

    public void setAssistantExam(String assistantExam) {
        this.assistantExam = assistantExam;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getAllergicHistory() {
        return allergicHistory;
    }

    public void setAllergicHistory(String allergicHistory) {
        this.allergicHistory = allergicHistory;
    }

    public String getChronicDiseaseType() {
        return chronicDiseaseType;
    }

    public void setChronicDiseaseType(String chronicDiseaseType) {
        this.chronicDiseaseType = chronicDiseaseType;
    }

    public String getChronicDiseaseDiagnosis() {
        return chronicDiseaseDiagnosis;
    }

    public void setChronicDiseaseDiagnosis(String chronicDiseaseDiagnosis) {
        this.chronicDiseaseDiagnosis = chronicDiseaseDiagnosis;
    }
}
