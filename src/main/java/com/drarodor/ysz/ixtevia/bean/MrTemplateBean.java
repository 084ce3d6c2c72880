/*
 * A saved medical record template: eighteen String fields with plain getters and setters, and no
 * other logic. Ten section fields, such as chiefComplaint and presentIllness, carry the same names
 * and types as fields of MRDetailsBean, so a template's sections line up one to one with a
 * record's. The code, name and department fields are also stored as text. The class is
 * Serializable, so a template can be written out and read back whole.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

/**
 * 病历模板
 * "assistantExam":"@我是门诊附加信息",--辅助检查
 "chiefComplaint":"我是主诉54345345",--主述
 "createDate":"1537757495000",--创建时间
 "createDoctor":"",-- 创建医生id
 "deptCode":"149",-- 科室编码
 "diagnosisClinCode":"B342",--  诊断编码
 "disease":"我是疾病",-- 疾病记录
 "familyHistory":"未明显异常",--  家族史
 "inputCode":"Y10",--全拼首拼接Y10，id
 "levelName":"血管是眼科1级",-- 科室名称
 "marriageHistory":"我是婚史",--  婚育史
 "menstruationHistory":"我是月经史",-- 月经史
 "mrTemplateName":"软件测试指标流程化法师",-- 名称
 "mrTemplateNo":"132",--  id
 "personalHistory":"软件测试 指标 流 程 化 发给是",--  个人史
 "physicalExamination":"T36.5°CP77/minR18/min略弱，略弱，",--  体格检查
 "presentIllness":"呜呜呜五五五五五我是疾病记录呜呜呜呜呜呜呜呜呜呜呜呜呜呜呜呜",-- 现病史
 "recommendation":"aaassssssdddddddddddddddddddddddddddddddddd啊啊啊aaassssdddddddeeeeeeeddddddaaassssssdddddddddd"-- 处理意见
 */

public class MrTemplateBean implements Serializable{
    private String assistantExam;
    private String chiefComplaint;
    /**
     * A String here, not a long as in MedicalRecordBean's visit date, and no formatting helper in
     * this class reads it.
     */
    private String createDate;
    /**
     * Text as given; not linked to any doctor object here.
     */
    private String createDoctor;
    /**
     * Held as text even though the sample shows digits only, so leading zeros would be kept.
     */
    private String deptCode;
    /**
     * Held as text, so codes mixing letters and digits fit without conversion.
     */
    private String diagnosisClinCode;
    private String disease;
    private String familyHistory;
    /**
     * Stored as given; this class does not derive it from the template name.
     */
    private String inputCode;
    private String levelName;
    private String marriageHistory;
    private String menstruationHistory;
    private String mrTemplateName;
    /**
     * A String, so the value is compared and passed on as text, not as a number.
     */
    private String mrTemplateNo;
    private String personalHistory;
    private String physicalExamination;
    private String presentIllness;
    /**
     * Free text of any length; no truncation or preview is built here, unlike
     * NethosEvalution.getContentThumb.
     */
    private String recommendation;

    public String getAssistantExam() {
        return assistantExam;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateDoctor() {
        return createDoctor;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDiagnosisClinCode() {
        return diagnosisClinCode;
    }

    public String getDisease() {
        return disease;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public String getInputCode() {
        return inputCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMarriageHistory() {
        return marriageHistory;
    }

    public String getMenstruationHistory() {
        return menstruationHistory;
    }

    public String getMrTemplateName() {
        return mrTemplateName;
    }

    public String getMrTemplateNo() {
        return mrTemplateNo;
    }

    public String getPersonalHistory() {
        return personalHistory;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    public String getPresentIllness() {
        return presentIllness;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setAssistantExam(String assistantExam) {
        this.assistantExam = assistantExam;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateDoctor(String createDoctor) {
        this.createDoctor = createDoctor;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDiagnosisClinCode(String diagnosisClinCode) {
        this.diagnosisClinCode = diagnosisClinCode;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMarriageHistory(String marriageHistory) {
        this.marriageHistory = marriageHistory;
    }

    public void setMenstruationHistory(String menstruationHistory) {
        this.menstruationHistory = menstruationHistory;
    }

    public void setMrTemplateName(String mrTemplateName) {
        this.mrTemplateName = mrTemplateName;
    }

    /**
     * No check for empty or duplicate numbers is made, so two templates can hold the same value.
     */
    public void setMrTemplateNo(String mrTemplateNo) {
        this.mrTemplateNo = mrTemplateNo;
    }

    public void setPersonalHistory(String personalHistory) {
        this.personalHistory = personalHistory;
    }

    public void setPhysicalExamination(String physicalExamination) {
        this.physicalExamination = physicalExamination;
    }

    public void setPresentIllness(String presentIllness) {
        this.presentIllness = presentIllness;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }
}
