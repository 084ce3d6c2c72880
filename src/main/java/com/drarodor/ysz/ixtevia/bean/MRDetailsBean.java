/*
 * Holds one medical record's details as plain fields, with getters and setters that store values
 * as given and check nothing. Field names follow the keys of the sample listing above the class,
 * and direction is the one field outside that listing. Three helpers turn int codes into fixed
 * labels: each tests a single value and gives the second label to every other value. A fourth
 * helper formats the onset date after an empty check. Defaults matter: until the setters say
 * otherwise, a new object reads as a first visit, by the patient themself, with the first
 * direction label.
 */
package com.drarodor.ysz.ixtevia.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;

//        "allergenStatus":"",--无过敏源  1有过敏源
//        "allergies":"我是过敏原",--过敏史
//        "assistantExam":"@我是门诊附加信息",--辅助检查
//        "chiefComplaint":"主诉",
//        "chronicDiseaseDiagnosis":"Ⅳ型高脂蛋白血症",--慢病诊断名称
//        "chronicDiseaseType":"",--X344966不涉及传染病，K346305描述，K224020人感染H7N9禽流感，H101005急性病毒性肝炎，H101006慢性病毒性肝炎，H101007其它病毒性肝炎，H210182风湿热，J197205胆囊炎，D314834十二指肠溃疡，B323680先天性心脏病
//        "chronicDiseaseTypeName":"",--传染病类型名称
//        "dateOfAccident":"2018-08-15 00:00:00",--发病日期
//        "disease":"疾病",--诊断
//        "doctor":"超级管理员",--医生名称
//        "doctorId":"",--医生id
//        "encounterNo":"B20180815000003",--就诊流水
//        "enterDate":"2018-08-15 15:28:00",--就诊日期
//        "familyHistory":"未明显异常",--家族史
//        "firstVisitIndicator":1,--初诊复诊标识（1：初诊 0：复诊）
//        "isLactation":"",--是否哺乳期 1是
//        "isOneself":0,--本人或其他
//        "isPregnant":"",--是否怀孕中 1是
//        "lastModifyDate":"2018-08-15 15:30:00",--归档时间
//        "marriageHistory":"未婚",--婚育史
//        "menstruationHistory":"我有月经史",--月经史
//        "mrStatus":0,
//        "patientId":"",--患者id
//        "personalHistory":"无特殊病史",--个人史
//        "physicalExamination":"BP120~70mmHG，略弱，略弱",--  检查
//        "presentIllness":"阿斯顿斯蒂玩儿委屈我我我阿斯顿",--现病史
//        "recommendation":"阿斯顿暗示法阿斯顿暗示法阿斯顿",--   处理建议
//        "timeOfPreg":"",--怀孕时间

public class MRDetailsBean {
    /**
     * Kept as an int, so it reads 0 until set; nothing in this class turns it into a label.
     */
    private int allergenStatus;
    private String allergies;
    private String assistantExam;
    private String chiefComplaint;
    private String chronicDiseaseDiagnosis;
    private String chronicDiseaseType;
    private String chronicDiseaseTypeName;
    private String dateOfAccident;
    private String disease;
    private String doctor;
    private String doctorId;
    private String encounterNo;
    private String enterDate;
    private String familyHistory;
    /**
     * Starts at 1, so getFirstVisitIndicatorFormat returns "初诊" for a record that never had this
     * set.
     */
    private int firstVisitIndicator=1;
    /**
     * Kept as a String like isPregnant, not as an int; this class neither parses nor labels either
     * one.
     */
    private String isLactation;
    /**
     * Starts at 0, which getIsOneselfFormat maps to "本人".
     */
    private int isOneself=0;
    private String isPregnant;
    private String lastModifyDate;
    private String marriageHistory;
    private String menstruationHistory;
    /**
     * No label or check is attached to this value here; it is only stored and returned.
     */
    private int mrStatus;
    private String patientId;
    private String personalHistory;
    private String physicalExamination;
    private String presentIllness;
    private String recommendation;
    private String timeOfPreg;
    /**
     * Read by getDirection and getDerectionFormat; the int default of 0 selects the first label of
     * the latter.
     */
    private int direction=0;//0诊断 1其它

    public int getAllergenStatus() {
        return allergenStatus;
    }

    public String getAllergies() {
        return allergies;
    }

    public String getAssistantExam() {
        return assistantExam;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public String getChronicDiseaseDiagnosis() {
        return chronicDiseaseDiagnosis;
    }

    public String getChronicDiseaseType() {
        return chronicDiseaseType;
    }

    public String getChronicDiseaseTypeName() {
        return chronicDiseaseTypeName;
    }

    public String getDateOfAccident() {
        return dateOfAccident;
    }

    /**
     * TextUtils.isEmpty is true for null and for an empty string, so both give "" straight back
     * and DateUtils2 is never called with them. Any other text, whatever its form, goes to
     * DateUtils2.formatTimestamp together with the caller's pattern, and its result is returned
     * unchanged.
     */
    public String getDateOfAccidentFormat(String outformat) {
        if(TextUtils.isEmpty(dateOfAccident)){
            return "";
        }
        return DateUtils2.formatTimestamp(dateOfAccident,outformat);
    }

    /**
     * Only 0 gives "诊结"; every other value, such as 1, 2 or -1, gives "其它", so an unexpected code
     * still shows the second label.
     */
    public String getDerectionFormat() {
        if(direction==0){
            return "诊结";
        }else {
            return "其它";
        }
    }

    public int getDirection() {
        return direction;
    }

    public String getDisease() {
        return disease;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    /**
     * Returned as the raw string; unlike the onset date, this class has no formatting helper for
     * it.
     */
    public String getEnterDate() {
        return enterDate;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public int getFirstVisitIndicator() {
        return firstVisitIndicator;
    }

    /**
     * Only 1 counts as a first visit; 0, and any other value such as 2, reads as "复诊".
     */
    public String getFirstVisitIndicatorFormat(){
        if(firstVisitIndicator==1){
            return "初诊";
        }else {
            return "复诊";
        }
    }

    public String getIsLactation() {
        return isLactation;
    }

    public int getIsOneself() {
        return isOneself;
    }
    /**
     * Only 0 gives "本人"; 1 and any other value give "他人".
     */
    public String getIsOneselfFormat(){
        if (isOneself==0){
            return "本人";
        }else {
            return "他人";
        }
    }
    public String getIsPregnant() {
        return isPregnant;
    }

    public String getLastModifyDate() {
        return lastModifyDate;
    }

    public String getMarriageHistory() {
        return marriageHistory;
    }

    public String getMenstruationHistory() {
        return menstruationHistory;
    }

    public int getMrStatus() {
        return mrStatus;
    }

    public String getPatientId() {
        return patientId;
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

    public String getTimeOfPreg() {
        return timeOfPreg;
    }

    /**
     * Any int is kept as given; nothing here limits it to the values the sample listing names.
     */
    public void setAllergenStatus(int allergenStatus) {
        this.allergenStatus = allergenStatus;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    public void setAssistantExam(String assistantExam) {
        this.assistantExam = assistantExam;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public void setChronicDiseaseDiagnosis(String chronicDiseaseDiagnosis) {
        this.chronicDiseaseDiagnosis = chronicDiseaseDiagnosis;
    }

    public void setChronicDiseaseType(String chronicDiseaseType) {
        this.chronicDiseaseType = chronicDiseaseType;
    }

    public void setChronicDiseaseTypeName(String chronicDiseaseTypeName) {
        this.chronicDiseaseTypeName = chronicDiseaseTypeName;
    }

    /**
     * Stored as the raw string; no parsing happens here, only later in getDateOfAccidentFormat.
     */
    public void setDateOfAccident(String dateOfAccident) {
        this.dateOfAccident = dateOfAccident;
    }

    /**
     * Any int is accepted; values other than 0 all render as "其它" in getDerectionFormat.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    /**
     * Overrides the default of 1; passing anything but 1 switches the label to "复诊".
     */
    public void setFirstVisitIndicator(int firstVisitIndicator) {
        this.firstVisitIndicator = firstVisitIndicator;
    }

    public void setIsLactation(String isLactation) {
        this.isLactation = isLactation;
    }

    /**
     * Any nonzero value switches getIsOneselfFormat to "他人".
     */
    public void setIsOneself(int isOneself) {
        this.isOneself = isOneself;
    }

    public void setIsPregnant(String isPregnant) {
        this.isPregnant = isPregnant;
    }

    public void setLastModifyDate(String lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public void setMarriageHistory(String marriageHistory) {
        this.marriageHistory = marriageHistory;
    }

    public void setMenstruationHistory(String menstruationHistory) {
        this.menstruationHistory = menstruationHistory;
    }

    public void setMrStatus(int mrStatus) {
        this.mrStatus = mrStatus;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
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

    public void setTimeOfPreg(String timeOfPreg) {
        this.timeOfPreg = timeOfPreg;
    }
}
